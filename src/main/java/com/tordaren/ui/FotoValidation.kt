/*
 * Checks a captured photo for a face problem and updates the shared dialog state. The review flag
 * always clears. Only a photo with no problem clears the warning, closes the dialog and reaches
 * the callback.
 */
package com.tordaren.ui

import android.graphics.Bitmap

private suspend fun validateFoto(
    foto: Bitmap,
    estado: PermissionDialogState,
    onFotoValida: (Bitmap) -> Unit
) {
    val problema = FaceVerificationUi.detectFaceProblem(foto)
    estado.revisando = false

    if (problema == null) {
        // Foto válida
        estado.aviso = null
        estado.abierta = false
        onFotoValida(foto)
    } else {
        // Any non-null problem becomes the warning, and the dialog stays open for another attempt.
        estado.aviso = problema
    }
}

/** validateFoto as ActionCallback launches it (FaceVerificationTask): a coroutine block in the caller's scope. */
@Suppress("UNCHECKED_CAST")
fun FaceVerificationTask(foto: Bitmap, estado: PermissionDialogState, onFotoValida: Function1<*, *>): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
    { validateFoto(foto, estado, onFotoValida as (Bitmap) -> Unit) }
