package com.tordaren.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.Response

/** The step enum under the name RequestChallengeCoroutine gives it. */
typealias ResultCodes = CaptureStep

/**
 * The far-pickup check's shared steps as its pieces call them (SelfieVerification.*): starting a new
 * challenge, the message of a failed answer and the flag writes.
 */
object SelfieVerification {
    /**
     * Starts the check over: loading step, no message, the stored front photo deleted, then a new
     * challenge (nonce and head-turn side) from the server.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun restartVerification(
        scope: CoroutineScope, fase: MutableState<*>, mensaje: MutableState<*>, archivoFrente: MutableState<*>, context: Context,
        puedeReintentar: MutableState<*>, autorizo: MutableState<*>, nonce: MutableState<*>, gesto: MutableState<*>, avisoCamara: MutableState<*>,
    ) {
        (fase as MutableState<CaptureStep>).value = CaptureStep.CARGANDO
        (mensaje as MutableState<String?>).value = null
        PermissionHelper.clearPhoto(archivoFrente)
        scope.launch {
            requestChallengeCoroutine(
                context, mensaje, puedeReintentar as MutableState<Boolean>, fase, autorizo as MutableState<Boolean>,
                nonce as MutableState<String?>, gesto as MutableState<String>, avisoCamara as MutableState<Boolean>,
            )
        }
    }

    /** The user's message for a failed answer: the server's message, else one by status code, else the default. */
    @JvmStatic
    fun resolveMessage(response: Response<*>, porDefecto: String): String = mensajeDeErrorHttp(response, porDefecto)

    @JvmStatic
    fun setFlag(flag: MutableState<*>, value: Boolean) = PermissionHelper.setFlag(flag, value)

    /** The check's button (BotonVerificacion) under the name TextStyleFactory (mode 1) calls: text, primary, onClick, with the same default. */
    @JvmStatic
    @Composable
    fun ActionButton(texto: String, primario: Boolean = false, onClick: () -> Unit) = BotonVerificacion(texto, primario, onClick)
}

/** SelfieVerification.resolveMessage as the challenge request calls it. */
fun Response<*>.resolveMessage(porDefecto: String): String = SelfieVerification.resolveMessage(this, porDefecto)
