/*
 * Supplies the content for one of ten screens, chosen by caseIndex from 0 to 8, with any other
 * value falling through to the forgot-password screen. Every callback is set up the same way: the
 * value from composer.M() is reused unless a check on navController reports true or n1.k_2.a is
 * read. Only then is a new NavigationAction or SupportChatNavigator built and passed to
 * composer.h0. When a screen needs two callbacks, the second check comes from n0_2.n with
 * navController. Cases 7 and 8 also read named values from entry2.c() and the user id from
 * UserSession, using empty or zero defaults.
 */
package app.navigation

import com.tordaren.MainActivity
import com.tordaren.ui.BackTopBar
import com.tordaren.ui.ForgotPasswordScreen
import com.tordaren.ui.HistoryScreen
import com.tordaren.ui.PaymentScreen
import com.tordaren.ui.ProfileScreen
import com.tordaren.ui.SettingsScreen
import com.tordaren.ui.SharedRideScreens
import com.tordaren.ui.SupportChatScreen
import com.tordaren.ui.TrackingScreen
import k5.*
import n1.*
import com.tordaren.ui.DocumentUploadPage
import com.tordaren.utils.UserSession
import k5.b0_2
import k5.k_2
import n1.o_2
import q0.h
import q0.n0_2

class TripNavContent(
    val navController: b0_2,
    val caseIndex: Int
) : (h, k_2, o_2, Int) -> Unit {
    override fun invoke(entry1: h, entry2: k_2, composer: o_2, entry: Int) {
        when (caseIndex) {
            // Document upload uses NavigationAction 24 for onBack and 25 for
            // onIdentityVerification.
            0 -> {
                val DEFAULT_MODE = MainActivity.DEFAULT_MODE
                composer.V(5004770)
                val changed = composer.i(navController)
                var rememberedValue = composer.M()
                // A true changed or the n1.k_2.a value creates NavigationAction 24; otherwise the
                // earlier instance from M() is passed on unchanged.
                if (changed || rememberedValue === n1.k_2.a) {
                    rememberedValue = NavigationAction(navController, 24)
                    composer.h0(rememberedValue)
                }
                val lambdaAction1 = rememberedValue as () -> Unit
                // The n0_2.n result decides whether the second action is rebuilt, the way changed
                // does for the first; the same pattern appears in cases 2 and 6 and in the last
                // branch.
                val composer3 = n0_2.n(composer, false, 5004770, navController)
                var rememberedValue2 = composer.M()
                if (composer3 || rememberedValue2 === n1.k_2.a) {
                    rememberedValue2 = NavigationAction(navController, 25)
                    composer.h0(rememberedValue2)
                }
                val lambdaAction2 = rememberedValue2 as () -> Unit
                composer.s(false)
                DocumentUploadPage.renderUploadScreen(
                    onBack = lambdaAction1,
                    onIdentityVerification = lambdaAction2,
                    composer = composer,
                    changed = 0
                )
                return
            }
            // Settings takes a single callback, NavigationAction case 2.
            1 -> {
                val DEFAULT_MODE2 = MainActivity.DEFAULT_MODE
                composer.V(5004770)
                val changed3 = composer.i(navController)
                var rememberedValue3 = composer.M()
                if (changed3 || rememberedValue3 === n1.k_2.a) {
                    rememberedValue3 = NavigationAction(navController, 2)
                    composer.h0(rememberedValue3)
                }
                val lambdaAction3 = rememberedValue3 as () -> Unit
                composer.s(false)
                // SettingsScreen takes the callback and composer positionally with 0 as the last
                // argument, like PaymentScreen and BackTopBar below.
                SettingsScreen(lambdaAction3, composer, 0)
                return
            }
            // Profile passes NavigationAction 18 as onBack and 19 as onLogout.
            2 -> {
                val DEFAULT_MODE3 = MainActivity.DEFAULT_MODE
                composer.V(5004770)
                val changed5 = composer.i(navController)
                var rememberedValue5 = composer.M()
                if (changed5 || rememberedValue5 === n1.k_2.a) {
                    rememberedValue5 = NavigationAction(navController, 18)
                    composer.h0(rememberedValue5)
                }
                val lambdaAction5 = rememberedValue5 as () -> Unit
                val composer5 = n0_2.n(composer, false, 5004770, navController)
                var rememberedValue6 = composer.M()
                if (composer5 || rememberedValue6 === n1.k_2.a) {
                    rememberedValue6 = NavigationAction(navController, 19)
                    composer.h0(rememberedValue6)
                }
                val lambdaAction6 = rememberedValue6 as () -> Unit
                composer.s(false)
                ProfileScreen(
                    onBack = lambdaAction5,
                    onLogout = lambdaAction6,
                    composer = composer,
                    changed = 0
                )
                return
            }
            // The payment screen gets NavigationAction case 13 as its only callback.
            3 -> {
                val DEFAULT_MODE4 = MainActivity.DEFAULT_MODE
                composer.V(5004770)
                val changed7 = composer.i(navController)
                var rememberedValue7 = composer.M()
                if (changed7 || rememberedValue7 === n1.k_2.a) {
                    rememberedValue7 = NavigationAction(navController, 13)
                    composer.h0(rememberedValue7)
                }
                val lambdaAction7 = rememberedValue7 as () -> Unit
                composer.s(false)
                PaymentScreen(lambdaAction7, composer, 0)
                return
            }
            // BackTopBar gets NavigationAction case 16.
            4 -> {
                val DEFAULT_MODE5 = MainActivity.DEFAULT_MODE
                composer.V(5004770)
                val changed9 = composer.i(navController)
                var rememberedValue9 = composer.M()
                if (changed9 || rememberedValue9 === n1.k_2.a) {
                    rememberedValue9 = NavigationAction(navController, 16)
                    composer.h0(rememberedValue9)
                }
                val lambdaAction9 = rememberedValue9 as () -> Unit
                composer.s(false)
                BackTopBar(lambdaAction9, composer, 0)
                return
            }
            // ShareRideScreen gets NavigationAction case 12 and null as its second argument.
            5 -> {
                val DEFAULT_MODE6 = MainActivity.DEFAULT_MODE
                composer.V(5004770)
                val changed11 = composer.i(navController)
                var rememberedValue11 = composer.M()
                if (changed11 || rememberedValue11 === n1.k_2.a) {
                    rememberedValue11 = NavigationAction(navController, 12)
                    composer.h0(rememberedValue11)
                }
                val lambdaAction11 = rememberedValue11 as () -> Unit
                composer.s(false)
                SharedRideScreens.ShareRideScreen(lambdaAction11, null, composer, 0)
                return
            }
            // History pairs a back action, NavigationAction case 15, with a two-string chat
            // callback from SupportChatNavigator.
            6 -> {
                val DEFAULT_MODE7 = MainActivity.DEFAULT_MODE
                composer.V(5004770)
                val changed13 = composer.i(navController)
                var rememberedValue13 = composer.M()
                if (changed13 || rememberedValue13 === n1.k_2.a) {
                    rememberedValue13 = NavigationAction(navController, 15)
                    composer.h0(rememberedValue13)
                }
                val lambdaAction13 = rememberedValue13 as () -> Unit
                val composer13 = n0_2.n(composer, false, 5004770, navController)
                var rememberedValue14 = composer.M()
                if (composer13 || rememberedValue14 === n1.k_2.a) {
                    rememberedValue14 = SupportChatNavigator(navController, 1)
                    composer.h0(rememberedValue14)
                }
                // The chat callback is typed as (String, String) -> Unit to match onChatClick.
                val lambdaAction14 = rememberedValue14 as (String, String) -> Unit
                composer.s(false)
                HistoryScreen(
                    onBack = lambdaAction13,
                    onChatClick = lambdaAction14,
                    composer = composer,
                    changed = 0
                )
                return
            }
            // Tracking reads tripId from entry2.c(); a null from c() or from getString leaves
            // tripId as an empty string.
            7 -> {
                val compositionLocal = entry2.c()
                var str = ""
                val orDefault = compositionLocal?.getString("tripId") ?: ""
                
                val DEFAULT_MODE8 = MainActivity.DEFAULT_MODE
                composer.V(5004770)
                val changed15 = composer.i(navController)
                var rememberedValue16 = composer.M()
                if (changed15 || rememberedValue16 === n1.k_2.a) {
                    rememberedValue16 = NavigationAction(navController, 21)
                    composer.h0(rememberedValue16)
                }
                val lambdaAction16 = rememberedValue16 as () -> Unit
                composer.s(false)
                // str stays empty when UserSession.userId is null, so TrackingScreen then gets an
                // empty userId.
                val userId = UserSession.userId
                if (userId != null) {
                    str = userId
                }
                // TrackingScreen gets the user id, the trip id and NavigationAction case 21 as
                // onBack.
                TrackingScreen(
                    userId = str,
                    tripId = orDefault,
                    onBack = lambdaAction16,
                    composer = composer,
                    changed = 0
                )
                return
            }
            // Support chat reads ticketId and ticketNumber from entry2.c(), which is called once
            // for each value. For example, if c() returns null, orDefault2 becomes 0 and
            // orDefault3 becomes an empty string.
            8 -> {
                val compositionLocal2 = entry2.c()
                val i = 0
                val orDefault2 = compositionLocal2?.getInt("ticketId") ?: i
                var str2 = ""
                val orDefault3 = entry2.c()?.getString("ticketNumber") ?: ""
                
                val DEFAULT_MODE9 = MainActivity.DEFAULT_MODE
                composer.V(5004770)
                val changed18 = composer.i(navController)
                var rememberedValue19 = composer.M()
                if (changed18 || rememberedValue19 === n1.k_2.a) {
                    rememberedValue19 = NavigationAction(navController, 14)
                    composer.h0(rememberedValue19)
                }
                val lambdaAction19 = rememberedValue19 as () -> Unit
                composer.s(false)
                // As in tracking, a null user id leaves supportUserId empty.
                val userId2 = UserSession.userId
                if (userId2 != null) {
                    str2 = userId2
                }
                // NavigationAction case 14 is onBack; the other three values come from the session
                // and from entry2.c().
                SupportChatScreen.Content(
                    onBack = lambdaAction19,
                    supportUserId = str2,
                    ticketId = orDefault2,
                    ticketNumber = orDefault3,
                    composer = composer,
                    changed = 0
                )
                return
            }
            else -> {
                val DEFAULT_MODE10 = MainActivity.DEFAULT_MODE
                // Forgot password passes NavigationAction 22 and 23 to ForgotPasswordScreen
                // positionally, in that order.
                composer.V(5004770)
                val changed21 = composer.i(navController)
                var rememberedValue22 = composer.M()
                if (changed21 || rememberedValue22 === n1.k_2.a) {
                    rememberedValue22 = NavigationAction(navController, 22)
                    composer.h0(rememberedValue22)
                }
                val lambdaAction22 = rememberedValue22 as () -> Unit
                val composer22 = n0_2.n(composer, false, 5004770, navController)
                var rememberedValue23 = composer.M()
                if (composer22 || rememberedValue23 === n1.k_2.a) {
                    rememberedValue23 = NavigationAction(navController, 23)
                    composer.h0(rememberedValue23)
                }
                val lambdaAction23 = rememberedValue23 as () -> Unit
                composer.s(false)
                ForgotPasswordScreen(lambdaAction22, lambdaAction23, composer, 0)
                return
            }
        }
    }
}
