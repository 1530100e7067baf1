/*
 * Supplies the content for one of three screens, chosen by caseIndex, with extra holding a
 * different type in each case: a MainActivity for 0 and 1, and a route string otherwise. Case 0
 * shows the privacy screen with a back action and an account-deletion action. Case 1 shows
 * NavigateOrExitScreen with a navigation action and a FinishActivityAction. The remaining case
 * shows the splash logo with an action that leads to the route. Each callback is reused from
 * composer.M() unless its checks report true or n1.k_2.a is read; only then is it rebuilt and
 * passed to composer.h0.
 */
package app.navigation

import com.tordaren.MainActivity
import com.tordaren.ui.NavigateOrExitScreen
import com.tordaren.ui.PrivacyPolicySection
import com.tordaren.ui.showPrivacyScreen
import com.tordaren.ui.components.PermissionActions
import com.tordaren.utils.UserSession
import k5.b0_2
import k5.k_2
import n1.o_2
import q0.h
import n1.*

class MainNavContent(
    val navController: b0_2,
    val extra: Any?,
    val caseIndex: Int
) : (h, k_2, o_2, Int) -> Unit {
    override fun invoke(entry1: h, entry2: k_2, composer: o_2, entry: Int) {
        when (caseIndex) {
            0 -> {
                // An extra that is not a MainActivity makes this cast throw ClassCastException,
                // and the same holds for the String cast in the last branch.
                val activity = extra as MainActivity
                
                val DEFAULT_MODE = MainActivity.DEFAULT_MODE
                composer.V(5004770)
                val changed = composer.i(navController)
                var rememberedValue = composer.M()
                if (changed || rememberedValue === n1.k_2.a) {
                    rememberedValue = NavigationAction(navController, 1)
                    composer.h0(rememberedValue)
                }
                val lambdaAction1 = rememberedValue as () -> Unit
                composer.s(false)
                composer.V(-1633490746)
                // The non-short-circuit or runs both checks on every call, and the action is
                // rebuilt if either the activity check or the navController check reports true.
                val changed2 = composer.i(activity) or composer.i(navController)
                var rememberedValue2 = composer.M()
                if (changed2 || rememberedValue2 === n1.k_2.a) {
                    rememberedValue2 = PermissionActions(activity, 3, navController)
                    composer.h0(rememberedValue2)
                }
                val lambdaAction2 = rememberedValue2 as () -> Unit
                composer.s(false)
                // isDriver is true only when UserSession.accountType equals "driver" exactly; any
                // other value gives false.
                showPrivacyScreen(
                    onBack = lambdaAction1,
                    onAccountDeleted = lambdaAction2,
                    isDriver = UserSession.accountType == "driver",
                    composer = composer,
                    changed = 0
                )
                return
            }
            1 -> {
                val activity2 = extra as MainActivity
                
                val DEFAULT_MODE2 = MainActivity.DEFAULT_MODE
                composer.V(5004770)
                val changed3 = composer.i(navController)
                var rememberedValue3 = composer.M()
                if (changed3 || rememberedValue3 === n1.k_2.a) {
                    rememberedValue3 = NavigationAction(navController, 3)
                    composer.h0(rememberedValue3)
                }
                val lambdaAction3 = rememberedValue3 as () -> Unit
                composer.s(false)
                composer.V(5004770)
                val changed4 = composer.i(activity2)
                var rememberedValue4 = composer.M()
                if (changed4 || rememberedValue4 === n1.k_2.a) {
                    // Only the activity check guards this action, because it is built without
                    // navController.
                    rememberedValue4 = FinishActivityAction(activity2, 0)
                    composer.h0(rememberedValue4)
                }
                val lambdaAction4 = rememberedValue4 as () -> Unit
                composer.s(false)
                NavigateOrExitScreen(lambdaAction3, lambdaAction4, composer, 0)
                return
            }
            else -> {
                val splashRoute = extra as String
                
                val DEFAULT_MODE3 = MainActivity.DEFAULT_MODE
                composer.V(-1633490746)
                val changed5 = composer.i(navController)
                var rememberedValue5 = composer.M()
                if (changed5 || rememberedValue5 === n1.k_2.a) {
                    // The two-argument NavClickAction constructor fixes caseIndex 2, so this
                    // action navigates straight to splashRoute.
                    rememberedValue5 = NavClickAction(navController, splashRoute)
                    composer.h0(rememberedValue5)
                }
                val lambdaAction5 = rememberedValue5 as () -> Unit
                composer.s(false)
                StartupComponents.showSplashLogo(lambdaAction5, composer, 0)
                return
            }
        }
    }
}
