/*
 * Supplies the content for one of two form screens, chosen by caseIndex: 0 shows WelcomeScreen
 * followed by c5_2.a, and any other value shows RegistrationForm filled from titleState and
 * subtitleState. Every callback handed to a screen is set up the same way. The value from
 * composer.M() is reused unless a check on navController reports true or the value is n1.k_2.a; in
 * that case a new callback is built and passed to composer.h0. Each V call is matched by an
 * s(false) call before the screen that takes the callbacks is called.
 */
package app.navigation

import com.tordaren.MainActivity
import com.tordaren.ui.RegistrationForm
import com.tordaren.ui.WelcomeScreen
import com.tordaren.ui.components.onRoleSelected
import com.tordaren.ui.MainScreenAction
import c8.c5_2
import k5.b0_2
import k5.k_2
import n1.o_2
import n1.w0_2
import q0.h
import q0.n0_2
import n1.*

class FormNavContent(
    val navController: b0_2,
    val titleState: w0_2<String>,
    val subtitleState: w0_2<String>,
    val caseIndex: Int
) : (h, k_2, o_2, Int) -> Unit {
    override fun invoke(entry1: h, entry2: k_2, composer: o_2, entry: Int) {
        when (caseIndex) {
            0 -> {
                val DEFAULT_MODE = MainActivity.DEFAULT_MODE
                composer.V(-1633490746)
                val changed = composer.i(navController)
                var rememberedValue = composer.M()
                // onRoleSelected captures both navController and titleState, but only the
                // navController check decides whether it is rebuilt.
                if (changed || rememberedValue === n1.k_2.a) {
                    rememberedValue = onRoleSelected(navController, titleState)
                    composer.h0(rememberedValue)
                }
                val actionTransformer = rememberedValue as (String) -> Unit
                composer.s(false)
                WelcomeScreen(
                    onRegisterClick = actionTransformer,
                    composer = composer,
                    changed = 0
                )
                composer.V(5004770)
                var rememberedValue2 = composer.M()
                // There is no navController check here, so MainScreenAction over subtitleState is
                // created only when n1.k_2.a comes back from M().
                if (rememberedValue2 === n1.k_2.a) {
                    rememberedValue2 = MainScreenAction(subtitleState, 8)
                    composer.h0(rememberedValue2)
                }
                val lambdaAction1 = rememberedValue2 as () -> Unit
                composer.s(false)
                c5_2.a(
                    false,
                    lambdaAction1,
                    composer,
                    48,
                    1
                )
                return
            }
            else -> {
                val DEFAULT_MODE2 = MainActivity.DEFAULT_MODE
                // Both state values are read here and passed as name and email, so the form gets
                // whatever the states hold at this call.
                val rememberedValue3 = titleState.value
                val rememberedValue4 = subtitleState.value
                
                composer.V(5004770)
                val changed3 = composer.i(navController)
                var rememberedValue5 = composer.M()
                if (changed3 || rememberedValue5 === n1.k_2.a) {
                    rememberedValue5 = NavigationRoute(navController, 4)
                    composer.h0(rememberedValue5)
                }
                val lambdaAction2 = rememberedValue5 as () -> Unit
                // The flag from n0_2.n, given navController, decides whether NavigationRoute case
                // 5 is rebuilt, just as changed3 does for case 4.
                val composer2 = n0_2.n(composer, false, 5004770, navController)
                var rememberedValue6 = composer.M()
                if (composer2 || rememberedValue6 === n1.k_2.a) {
                    rememberedValue6 = NavigationRoute(navController, 5)
                    composer.h0(rememberedValue6)
                }
                val lambdaAction3 = rememberedValue6 as () -> Unit
                composer.s(false)
                val currentTitle = rememberedValue3
                val currentSubtitle = rememberedValue4
                RegistrationForm(
                    name = currentTitle,
                    email = currentSubtitle,
                    onDismiss = lambdaAction2,
                    onRegistrationSuccess = lambdaAction3,
                    composer = composer,
                    changed = 0
                )
                return
            }
        }
    }
}
