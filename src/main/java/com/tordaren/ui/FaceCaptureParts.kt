package com.tordaren.ui

import android.graphics.Bitmap
import androidx.compose.runtime.Composable

/** The face capture state of the sign-in screen: rememberFaceCapture. */
@Composable
fun rememberPhotoCaptureState(): ContentHolder = rememberFaceCapture()

/** Shows the notice (for example the backend's photo_required detail) and opens the camera again. */
fun ContentHolder.request(detail: String?) = solicitarPermiso(detail)

/** The full-screen face camera; a photo that passes the face check closes it and is handed on. */
@Composable
fun PhotoCaptureHost(state: ContentHolder, onPhoto: (Bitmap) -> Unit) {
    showFaceCapture(state) { photo ->
        state.abierta = false
        state.aviso = null
        onPhoto(photo)
    }
}
