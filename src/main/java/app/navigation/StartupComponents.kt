/*
 * Holds the app's startup visuals: a dark confirmation dialog and an animated splash logo. The
 * dialog fills its title, text and button labels from four shared composable lambdas created once
 * with the object. It routes its buttons and outside dismissal to the two callbacks it is given.
 * The splash grows the logo, then fades it and its caption in, then calls onFinished. The extra
 * overload lets callers run it with an explicit composer.
 */
package app.navigation

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.tordaren.ui.composeWith
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.internal.composableLambdaInstance
import com.tordaren.ui.asSlot
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.com.tordaren.R
import com.tordaren.ui.components.ComponentSlotLambda
import com.tordaren.ui.components.AuthScreenLambdas

object StartupComponents {
    // Shared, untracked composable lambdas used as the dialog's slot contents.
    val confirmButtonLambda = composableLambdaInstance(
                754659594,
                false, AuthScreenLambdas(6)
            )
    val dismissButtonLambda = composableLambdaInstance(813880331,
                false, AuthScreenLambdas(7))
    val dialogBodyLambda = composableLambdaInstance(208147845,
        false, ComponentSlotLambda(5))
    val dialogButtonsLambda = composableLambdaInstance(
                1072185590,
        false, ComponentSlotLambda(4))

    @JvmStatic
    @Composable
    fun showConfirmDialog(onConfirm: () -> Unit, onDismiss: () -> Unit) {
        // Title uses confirmButtonLambda and text uses dismissButtonLambda, while the button
        // labels come from dialogButtonsLambda and dialogBodyLambda. onDismiss runs both for the
        // dismiss button and for a back press or a tap outside the dialog.
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                TextButton(onClick = onConfirm, content = dialogButtonsLambda.asSlot())
            },
            dismissButton = {
                TextButton(onClick = onDismiss, content = dialogBodyLambda.asSlot())
            },
            title = confirmButtonLambda as (@Composable () -> Unit),
            text = dismissButtonLambda as (@Composable () -> Unit),
            containerColor = Color(0xFF1E1E1E)
        )
    }

    @Composable
    fun showSplashLogo(onFinished: () -> Unit) {
        // Both start at 0, so the logo is first drawn at zero size and fully transparent. remember
        // keeps them across recompositions, so a frame's value change does not reset them.
        val scale = remember { Animatable(0f) }
        val alpha = remember { Animatable(0f) }
        // Keyed on Unit, the effect starts once when the splash enters composition and is not
        // restarted by recomposition. animateTo suspends until it finishes, so the steps run in
        // order: scale reaches 1, only then alpha goes from 0 to 1, then onFinished runs. If the
        // splash leaves composition early, the coroutine is cancelled and onFinished is not
        // called.
        LaunchedEffect(Unit) {
            scale.animateTo(1f)
            alpha.animateTo(1f)
            onFinished()
        }
        Box(
            modifier = Modifier.fillMaxSize().background(Color(0xFF121212)),
            contentAlignment = Alignment.Center
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // Reading scale.value and alpha.value here makes this scope recompose on each
                // animation frame.
                Image(
                    painter = painterResource(R.drawable.ic_logo_tordaren),
                    contentDescription = null,
                    modifier = Modifier.size(160.dp).graphicsLayer(scaleX = scale.value, scaleY = scale.value, alpha = alpha.value)
                )
                Spacer(Modifier.height(20.dp))
                // The caption shares the logo's alpha but not its scale, so it fades in at full
                // size once the logo has finished growing.
                Text(text = "MOVIVA", color = Color.White.copy(alpha = alpha.value), fontSize = 20.sp, fontWeight = FontWeight.Bold)
            }
        }
    }

    /** The form the navigation graph calls, with its composer passed by hand. */
    @JvmName("showSplashLogoWith")
    fun showSplashLogo(onFinished: () -> Unit, composer: Composer, changed: Int) =
        composeWith(composer) { showSplashLogo(onFinished) }
}
