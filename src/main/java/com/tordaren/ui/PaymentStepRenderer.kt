/*
 * Composable content whose two untyped states change meaning with index: phaseState is cast to
 * Boolean for index 0 and to AuthMode otherwise, so a state of the wrong type throws at
 * composition. In the picker branch captureState is only tested for null, while the header branch
 * hands it to ProgressHelper.
 */
package com.tordaren.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PhotoLibrary
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import theme.AccentColor
import theme.AppFontFamily

// Index 0 renders the receipt picker button content; any other index renders the auth screen header.
class PaymentStepRenderer(
    private val index: Int,
    private val phaseState: MutableState<*>,
    private val captureState: MutableState<*>
) {
    @Composable
    operator fun invoke(scope: Any) {
        if (index == 0) {
            // This is a non-null cast, so a null phaseState fails here just like a value of
            // another type.
            val isRecording = phaseState.value as Boolean
            val recModifier = Modifier.size(18.dp)
            // The spinner and the icon share the 18dp modifier, so the slot keeps the same size
            // while busy.
            if (isRecording) {
                CircularProgressIndicator(modifier = recModifier, color = AccentColor, strokeWidth = 2.dp)
            } else {
                Icon(Icons.Filled.PhotoLibrary, contentDescription = null, modifier = recModifier, tint = AccentColor)
            }
            Spacer(Modifier.width(8.dp))
            val hasFile = captureState.value != null
            val btnLabel = if (hasFile) "Cambiar captura" else "Elegir captura del comprobante"
            Text(btnLabel, color = AccentColor)
            // Returning here stops the picker branch from also drawing the auth header.
            return
        }
        // The when has no else, so it must cover every AuthMode value and a new mode will not
        // compile until it gets a title here.
        val label = when (phaseState.value as AuthMode) {
            AuthMode.PHONE_INPUT -> "Ingresa tu número"
            AuthMode.PHONE_OTP -> "Verifica tu número"
            AuthMode.REGISTER_COMPLETE -> "Completa tu registro"
            AuthMode.EMAIL_PASSWORD -> {
                // In email mode ProgressHelper reads captureState to choose between the sign-up
                // and sign-in titles.
                val isSignUp = ProgressHelper.isSignUpMode(captureState)
                if (isSignUp) "Crea tu cuenta" else "Bienvenido a Movilo"
            }
        }
        val headerModifier = Modifier.padding(start = 0.dp, top = 16.dp, end = 0.dp, bottom = 28.dp)
        Text(
            label,
            headerModifier,
            color = Color.White,
            style = MaterialTheme.typography.headlineMedium.copy(fontWeight = FontWeight.Bold, fontFamily = AppFontFamily)
        )
    }
}
