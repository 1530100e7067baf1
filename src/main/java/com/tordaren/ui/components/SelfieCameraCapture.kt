package com.tordaren.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import java.io.File

/**
 * The face checkpoint's selfie camera: FaceCaptureScreen, with the captured JPEG written to
 * cache/selfie.jpg and handed on as that file.
 */
@Composable
fun SelfieCameraCapture(onCaptured: (File) -> Unit, onCancel: () -> Unit) {
    val context = LocalContext.current
    FaceCaptureScreen(
        onImageCaptured = { bytes ->
            val file = File(context.cacheDir, "selfie.jpg")
            file.writeBytes(bytes)
            onCaptured(file)
        },
        onClose = onCancel,
    )
}
