package com.tordaren.ui

import android.graphics.Bitmap
import androidx.compose.runtime.Composable

/**
 * The camera capture of the driver registration's document photos: the capture of
 * components.rememberCapturePhoto, handing on only a photo that was taken (a cancelled or unreadable
 * capture changes nothing).
 */
@Composable
fun rememberCapturePhoto(onPhoto: (Bitmap) -> Unit): () -> Unit =
    com.tordaren.ui.components.rememberCapturePhoto { bitmap -> if (bitmap != null) onPhoto(bitmap) }
