package com.tordaren.ui

import android.content.Context
import android.graphics.Bitmap
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.tordaren.utils.UserSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Sube la foto en segundo plano; devuelve null si salió bien o el mensaje de error.
suspend fun ProfilePhotoUpload(context: Context, onDone: () -> Unit, bitmap: Bitmap, enviando: MutableState<Boolean>) {
    // Only the upload runs on IO. Toasts and state writes resume on the caller's context.
    val error = withContext(Dispatchers.IO) {
        ProfilePhotoUploadTask(bitmap)(this)
    }
    // Reset before branching, so sending ends on both success and failure.
    enviando.value = false
    if (error == null) {
        UserSession.setPhotoMissingFlag(false)
        Toast.makeText(context, "¡Foto guardada!", Toast.LENGTH_SHORT).show()
        onDone()
    } else {
        Toast.makeText(context, error, Toast.LENGTH_LONG).show()
    }
}
