/*
 * Decides whether the passenger must see a biometric consent text before selfie capture. When
 * LegalRepository returns a text for biometria_pasajero, the function shows it and moves to the
 * consent step. Otherwise it restarts selfie verification directly with the shared state holders.
 * BiometricConsentCheck wraps the same call as a suspend lambda so it can be launched with those
 * holders.
 */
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
    // A non-null text means consent still has to be shown; null skips the consent screen entirely.
    val consentText = LegalRepository.authorize("biometria_pasajero")
    when {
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

/**
 * checkBiometricConsent as RequestLocationAction (mode 0) launches it: the same state holders, in
 * the same order. completion is the decompiled continuation argument (always null).
 */
@Suppress("UNCHECKED_CAST")
class BiometricConsentCheck(
    private val mensaje: MutableState<*>,
    private val fase: MutableState<*>,
    private val scope: CoroutineScope,
    private val archivoFrente: MutableState<*>,
    private val context: Context,
    private val puedeReintentar: MutableState<*>,
    private val autorizo: MutableState<*>,
    private val nonce: MutableState<*>,
    private val gesto: MutableState<*>,
    private val avisoCamara: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * launchScope is ignored; restartVerification gets the scope captured at construction.
     */
    override suspend fun invoke(launchScope: CoroutineScope) {
        checkBiometricConsent(
            mensaje as MutableState<String?>, fase as MutableState<CaptureStep>, scope, archivoFrente, context,
            puedeReintentar, autorizo, nonce, gesto, avisoCamara
        )
    }
}
