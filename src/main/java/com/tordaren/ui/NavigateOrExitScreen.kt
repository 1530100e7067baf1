/*
 * Shows a full-screen terms page whose centred text explains what must be accepted, with two
 * buttons pinned to the bottom that hand control straight to the caller's onAccept and onExit
 * callbacks. The screen keeps no state of its own, so what accepting or leaving does is left
 * entirely to the caller. The second overload takes a hand-passed composer and wraps the first
 * through composeWith.
 */
package com.tordaren.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.GlassBorder
import theme.RoappOrange

// Términos de uso que se aceptan en el primer inicio.
@Composable
fun NavigateOrExitScreen(onAccept: () -> Unit, onExit: () -> Unit) {
    // Background comes before the insets so the black fills behind the system bars, and the 24 dp
    // padding is measured from inside the bars, which keeps the bottom buttons clear of the
    // navigation bar.
    Box(
        modifier = Modifier.fillMaxSize().background(Color.Black).windowInsetsPadding(WindowInsets.systemBars)
            .padding(24.dp)
    ) {
        // Box does not stack its children: this column is centred and the button column is pinned
        // to the bottom, so on a very short screen the two can overlap.
        Column(
            modifier = Modifier.align(Alignment.Center).fillMaxWidth()
        ) {
            Text("Términos y condiciones", color = RoappOrange, fontSize = 26.sp, fontWeight = FontWeight.Bold)
            Spacer(Modifier.height(16.dp))
            Text(
                text = "Para usar Tordaren debes aceptar los términos y condiciones del servicio y la política de tratamiento de datos personales.",
                fontSize = 16.sp,
                color = Color.White
            )
        }

        Column(
            modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth()
        ) {
            // With nothing guarding it, each tap calls onAccept again. A 26 dp corner radius on a
            // 52 dp height (half of it) gives both buttons a pill shape.
            Button(
                onClick = onAccept,
                modifier = Modifier.fillMaxWidth().height(52.dp),
                shape = RoundedCornerShape(26.dp),
                colors = ButtonDefaults.buttonColors(containerColor = RoappOrange, contentColor = Color.Black)
            ) {
                Text("Acepto", fontWeight = FontWeight.Bold, fontSize = 16.sp)
            }
            Spacer(Modifier.height(10.dp))
            // The exit button matches the accept button's size and shape, drawn outlined in
            // GlassBorder.
            OutlinedButton(
                onClick = onExit,
                modifier = Modifier.fillMaxWidth().height(52.dp),
                shape = RoundedCornerShape(26.dp),
                border = BorderStroke(1.dp, GlassBorder),
                colors = ButtonDefaults.outlinedButtonColors(contentColor = Color.White)
            ) {
                Text("Salir", fontSize = 14.sp)
            }
        }
    }
}

/** The form the navigation graph calls, with its composer passed by hand. */
@JvmName("navigateOrExitScreenWith")
fun NavigateOrExitScreen(onAccept: () -> Unit, onExit: () -> Unit, composer: Composer, changed: Int) =
    composeWith(composer) { NavigateOrExitScreen(onAccept, onExit) }
