/*
 * Handles one captured verification photo. It saves the photo off the main thread, recycles the
 * bitmap, then branches on the save result and on which side was taken. A front shot is stored and
 * the step moves to FOTO_GIRO. A second shot needs both the stored front and an unused nonce, or
 * its files are deleted and verification restarts. With both present, the nonce is consumed and
 * the upload is launched.
 */
package com.tordaren.ui

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import com.tordaren.ui.PermissionHelper.clearPhoto
import com.tordaren.ui.PermissionHelper.setFlag
import com.tordaren.ui.SelfieVerification.restartVerification

suspend fun VerificationPhotoContinuation(
    bmp: Bitmap,
    esFrente: Boolean,
    context: Context,
    archivoFrente: MutableState<File?>,
    mensaje: MutableState<String?>,
    puedeReintentar: MutableState<Boolean>,
    fase: MutableState<CaptureStep>,
    scope: CoroutineScope,
    autorizo: MutableState<*>,
    nonce: MutableState<String?>,
    gesto: MutableState<*>,
    avisoCamara: MutableState<*>,
    onVerificado: () -> Unit
) {
    val file = withContext(Dispatchers.IO) { SaveCapturedPhoto(context, bmp, esFrente) }
    // The bitmap is recycled right after saving, so callers must not use it after this call.
    bmp.recycle()
    when {
        // A failed save clears the stored front photo and shows the retry result, whichever side
        // was being captured.
        file == null -> {
            clearPhoto(archivoFrente)
            mensaje.value = "No pudimos procesar la foto. Inténtalo de nuevo."
            setFlag(puedeReintentar, true)
            fase.value = CaptureStep.RESULTADO
        }
        esFrente -> {
            archivoFrente.value = file
            fase.value = CaptureStep.FOTO_GIRO
        }
        else -> {
            val frente = archivoFrente.value
            if (frente == null) {
                file.delete()
                restartVerification(scope, fase, mensaje, archivoFrente, context, puedeReintentar, autorizo, nonce, gesto, avisoCamara)
                return
            }
            val usada = nonce.value
            // Without a nonce, both files are deleted before restarting, so no capture carries
            // into the next attempt.
            if (usada == null) {
                frente.delete()
                file.delete()
                restartVerification(scope, fase, mensaje, archivoFrente, context, puedeReintentar, autorizo, nonce, gesto, avisoCamara)
                return
            }
            // Clearing the nonce before launching makes it single-use, so a repeated second
            // capture finds null and restarts.
            nonce.value = null
            fase.value = CaptureStep.SUBIENDO
            scope.launch {
                ViajeLejanoUploadCoroutine(usada, frente, file, context, onVerificado, archivoFrente, mensaje, puedeReintentar, fase)
            }
        }
    }
}
