package com.tordaren.ui

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * elegirCaptura (SeccionRecargaBreb): lee la captura elegida fuera del hilo principal y la guarda
 * en `comprobante`; si no se pudo leer, deja el mensaje en `error`.
 */
private suspend fun pickComprobante(
    context: Context,
    uri: Uri,
    preparandoFoto: MutableState<Boolean>,
    comprobante: MutableState<CapturedPhoto?>,
    error: MutableState<String?>
) {
    // preparandoFoto is only cleared here, on both outcomes. Setting it to true is the caller's
    // job.
    val ctx = context
    val compressed =
        withContext(Dispatchers.IO) {
            // A null result means the image could not be read.
            PhotoCompressor.comprimir(ctx, uri)
        }
    preparandoFoto.value = false
    // A successful pick does not clear an earlier message in error.
    if (compressed != null) {
        comprobante.value = compressed
    } else {
        error.value = "No pudimos leer esa imagen. Elige la captura del comprobante (JPG o PNG)."
    }
}

/**
 * ScreenEffectHandler (kind 0) launches the pick under this name, after raising loadingState and
 * clearing errorState itself.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ProcessPickedUriTask(
    context: Context,
    uri: Uri,
    loadingState: MutableState<Any?>,
    resultState: MutableState<Any?>,
    errorState: MutableState<Any?>,
    completion: kotlin.coroutines.Continuation<*>?
): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
    pickComprobante(
        context,
        uri,
        loadingState as MutableState<Boolean>,
        resultState as MutableState<CapturedPhoto?>,
        errorState as MutableState<String?>
    )
}
