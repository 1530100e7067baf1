/*
 * Shows identityScreen with two callbacks. The first is a two-string ProfileSaveHandler over
 * navController and three string states, passed as onBack. The second is NavigationAction case 20
 * for the payment-methods click. Each is reused from composer.M() unless the navController check
 * reports true or n1.k_2.a is read.
 */
package app.navigation

import com.tordaren.MainActivity
import com.tordaren.ui.identityScreen
import k5.b0_2
import k5.k_2
import n1.o_2
import n1.w0_2
import q0.h
import q0.n0_2
import n1.*

class PaymentNavContent(
    val navController: b0_2,
    val firstState: w0_2<String>,
    val secondState: w0_2<String>,
    val thirdState: w0_2<String>
) : (h, k_2, o_2, Int) -> Unit {
    override fun invoke(entry1: h, entry2: k_2, composer: o_2, entry: Int) {
        val DEFAULT_MODE = MainActivity.DEFAULT_MODE
        composer.V(-1224400529)
        val changed = composer.i(navController)
        var rememberedValue = composer.M()
        if (changed || rememberedValue === n1.k_2.a) {
            // Only the navController check triggers a rebuild, even though the handler also holds
            // the three states.
            rememberedValue = ProfileSaveHandler(navController, firstState, secondState, thirdState)
            composer.h0(rememberedValue)
        }
        val actionBiFunction = rememberedValue as (String, String) -> Unit
        // The flag from n0_2.n, given navController, takes the place of changed for the second
        // callback.
        val composer2 = n0_2.n(composer, false, 5004770, navController)
        var rememberedValue2 = composer.M()
        if (composer2 || rememberedValue2 === n1.k_2.a) {
            rememberedValue2 = NavigationAction(navController, 20)
            composer.h0(rememberedValue2)
        }
        val lambdaAction1 = rememberedValue2 as () -> Unit
        composer.s(false)
        identityScreen(
            onBack = actionBiFunction,
            onPaymentMethodsClick = lambdaAction1,
            composer = composer,
            changed = 0
        )
    }
}
