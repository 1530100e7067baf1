package com.tordaren.ui.components

import android.graphics.Bitmap
import androidx.compose.runtime.Composable

/** The document-photo capture of the expiry dates dialog is rememberCapturePhoto. */
@Composable
fun rememberCapturaFoto(onResult: (Bitmap?) -> Unit): () -> Unit = rememberCapturePhoto(onResult)
