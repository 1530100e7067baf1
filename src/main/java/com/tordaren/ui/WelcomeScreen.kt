/*
 * Shows the landing screen on an OLED black background, with a faint orange glow at the top, a
 * logo block and two entry buttons. A remembered flag starts false and is set to true after the
 * first composition, which starts the entrance animations. The button block uses the same 800 ms
 * timing with a 400 ms delay, so it appears after the logo. A second WelcomeScreen overload takes
 * an explicit composer and runs this composable through composeWith.
 */
package com.tordaren.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocalTaxi
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.GlassBorder
import theme.GradientGlow
import theme.OledBlack
import theme.RoappOrange
import theme.TextPrimary
import theme.TextSecondary

/**
 * Both buttons choose the passenger role, so the caller cannot tell whether "Crear cuenta" or
 * "Iniciar sesión" was pressed.
 */
@Composable
fun WelcomeScreen(onRegisterClick: (String) -> Unit) {
    // remember keeps the flag across recompositions. Starting it false is what lets
    // AnimatedVisibility play an enter transition, because content that is visible on the first
    // composition appears without animating.
    var showContent by remember { mutableStateOf(false) }

    // Keyed on Unit, so it runs once when the screen enters composition and not on later
    // recompositions. Setting the flag here flips both AnimatedVisibility blocks to visible
    // together.
    LaunchedEffect(Unit) {
        showContent = true
    }

    // The gradient box is declared before the column, so it is drawn underneath it. It covers the
    // top 400 dp and fades from the glow color at 15% alpha to transparent.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(OledBlack)
    ) {
        // Gradiente decorativo arriba
        Box(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .fillMaxWidth()
                .height(400.dp)
                .background(
                    Brush.verticalGradient(
                        colors = listOf(
                            GradientGlow.copy(alpha = 0.15f),
                            Color.Transparent
                        )
                    )
                )
        )

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The 0.4 and 1 weights split the leftover height in that ratio. With 700 dp free, 200
            // dp goes above the logo and 500 dp between the logo and the buttons.
            Spacer(Modifier.weight(0.4f))

            // Logo + nombre
            AnimatedVisibility(
                visible = showContent,
                enter = fadeIn(animationSpec = tween(800)) + slideInVertically(
                    initialOffsetY = { 40 },
                    animationSpec = tween(800)
                )
            ) {
                // The enclosing AnimatedVisibility fades this block in over 800 ms while sliding
                // it up from 40 below. initialOffsetY returns pixels, not dp, so the slide covers
                // less physical distance on denser screens.
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Icon(
                        Icons.Default.LocalTaxi,
                        contentDescription = null,
                        tint = RoappOrange,
                        modifier = Modifier.size(72.dp)
                    )
                    Spacer(Modifier.height(12.dp))
                    Text(
                        "Tordaren",
                        fontSize = 36.sp,
                        fontWeight = FontWeight.ExtraBold,
                        color = RoappOrange
                    )
                    Spacer(Modifier.height(8.dp))
                    Text(
                        "Tu viaje, tu manera.",
                        color = TextSecondary,
                        fontSize = 16.sp,
                        textAlign = TextAlign.Center
                    )
                }
            }

            // This full-weight spacer pushes the buttons toward the bottom, leaving only the fixed
            // 32 dp spacer below them.
            Spacer(Modifier.weight(1f))

            // Botones
            AnimatedVisibility(
                visible = showContent,
                enter = fadeIn(animationSpec = tween(800, delayMillis = 400)) + slideInVertically(
                    initialOffsetY = { 40 },
                    animationSpec = tween(800, delayMillis = 400)
                )
            ) {
                // This block gets the same fade and 40 pixel slide, delayed by 400 ms, so it
                // starts when the logo is halfway in and finishes at 1200 ms.
                Column(modifier = Modifier.fillMaxWidth()) {
                    // Botón Registrarse
                    Button(
                        onClick = { onRegisterClick("passenger") },
                        modifier = Modifier.fillMaxWidth().height(52.dp),
                        shape = RoundedCornerShape(26.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = RoappOrange,
                            contentColor = OledBlack
                        )
                    ) {
                        Text("Crear cuenta", fontWeight = FontWeight.Bold, fontSize = 16.sp)
                    }

                    Spacer(Modifier.height(10.dp))

                    // Botón Iniciar sesión
                    OutlinedButton(
                        onClick = { onRegisterClick("passenger") },
                        modifier = Modifier.fillMaxWidth().height(52.dp),
                        shape = RoundedCornerShape(26.dp),
                        border = BorderStroke(1.dp, GlassBorder),
                        colors = ButtonDefaults.outlinedButtonColors(contentColor = TextPrimary)
                    ) {
                        Text("Iniciar sesión", fontWeight = FontWeight.Medium, fontSize = 16.sp)
                    }

                    Spacer(Modifier.height(16.dp))

                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The version label is a literal string, so it has to be edited by hand.
                        Text(
                            "Version 1.0.17",
                            color = TextSecondary.copy(alpha = 0.6f),
                            fontSize = 12.sp
                        )
                    }
                }
            }

            // Together with the column's 24 dp padding, this puts the bottom of the version text
            // 56 dp above the screen edge.
            Spacer(Modifier.height(32.dp))
        }
    }
}

/** The form the navigation graph calls, with its composer passed by hand. */
@JvmName("welcomeScreenWith")
fun WelcomeScreen(onRegisterClick: (String) -> Unit, composer: Composer, changed: Int) =
    composeWith(composer) { WelcomeScreen(onRegisterClick) }
