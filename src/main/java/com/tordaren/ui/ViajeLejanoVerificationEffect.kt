/*
 * Asks the server, through viajeLejanoEstado, whether the option can be used, and moves the shared
 * fase state to the matching step. The blocking call runs on the IO dispatcher, where any
 * exception becomes a null response. Only an available option with attempts left and consent given
 * reaches restartVerification.
 */
package com.tordaren.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import com.tordaren.network.RetrofitClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import com.tordaren.ui.SelfieVerification.resolveMessage
import com.tordaren.ui.SelfieVerification.restartVerification

suspend fun ViajeLejanoVerificationEffect(
    scope: CoroutineScope,
    fase: MutableState<CaptureStep>,
    mensaje: MutableState<String?>,
    archivoFrente: MutableState<File?>,
    context: Context,
    puedeReintentar: MutableState<Boolean>,
    autorizo: MutableState<Boolean>,
    nonce: MutableState<String?>,
    gesto: MutableState<String>,
    avisoCamara: MutableState<Boolean>
) {
    // Set before the request so the screen shows loading while it waits.
    fase.value = CaptureStep.CARGANDO
    val call = RetrofitClient.instance.viajeLejanoEstado()
    val response = withContext(Dispatchers.IO) {
        try {
            call.execute()
        } catch (error: Exception) {
            null
        }
    }
    val cuerpo = response?.body()
    // A null response means the call threw, so it gets the connection message. The other failures
    // use the server message. Only this path allows a retry.
    if (response == null || !response.raw().isSuccessful || cuerpo == null) {
        mensaje.value =
            if (response == null) "Sin conexión con el servidor. Inténtalo de nuevo."
            else resolveMessage(response, "No pudimos consultar la verificación.")
        puedeReintentar.value = true
        fase.value = CaptureStep.RESULTADO
        return
    }
    when {
        // The order matters. For example, zero attempts with no consent still ends in
        // NO_DISPONIBLE, not CONSENTIMIENTO.
        !cuerpo.disponible -> {
            mensaje.value = cuerpo.motivo?.takeUnless { s -> s.isBlank() }
                ?: "Por ahora no puedes usar esta opción."
            fase.value = CaptureStep.NO_DISPONIBLE
        }
        cuerpo.intentosRestantes <= 0 -> {
            mensaje.value = "Superaste los intentos de hoy. Puedes pedir el viaje desde tu ubicación actual."
            fase.value = CaptureStep.NO_DISPONIBLE
        }
        !cuerpo.consent -> fase.value = CaptureStep.CONSENTIMIENTO
        else -> restartVerification(scope, fase, mensaje, archivoFrente, context, puedeReintentar, autorizo, nonce, gesto, avisoCamara)
    }
}
