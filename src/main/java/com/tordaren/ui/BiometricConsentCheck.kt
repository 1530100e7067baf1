package com.tordaren.ui

import androidx.compose.runtime.MutableState
import android.content.Context
import kotlinx.coroutines.CoroutineScope

suspend fun checkBiometricConsent(
    mensaje: MutableState<String?>,
    fase: MutableState<CaptureStep>,
    scope: CoroutineScope,
    archivoFrente: MutableState<*>,
    context: Context,
    puedeReintentar: MutableState<*>,
    autorizo: MutableState<*>,
    nonce: MutableState<*>,
    gesto: MutableState<*>,
    avisoCamara: MutableState<*>
) {
    val consentText = LegalRepository.authorize("biometria_pasajero")
    when {
        // Non-null consent text is shown and the flow moves to CONSENTIMIENTO; a null result skips
        // straight to a restarted selfie verification.
        consentText != null -> {
            mensaje.value = consentText
            fase.value = CaptureStep.CONSENTIMIENTO
        }
        else -> SelfieVerification.restartVerification(
            scope, fase, mensaje, archivoFrente, context,
            puedeReintentar, autorizo, nonce, gesto, avisoCamara
        )
    }
}
