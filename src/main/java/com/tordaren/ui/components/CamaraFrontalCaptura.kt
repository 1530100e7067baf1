package com.tordaren.ui.components

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import com.tordaren.ui.decodeCapturedPhoto

/**
 * The far-pickup check's front camera: FaceCaptureScreen with the step's title and hint, the
 * captured JPEG handed on as an upright bitmap.
 */
@Composable
fun CamaraFrontalCaptura(onFoto: (Bitmap) -> Unit, onCerrar: () -> Unit, titulo: String, paso: String) =
    FaceCaptureScreen(onImageCaptured = { bytes -> onFoto(decodeCapturedPhoto(bytes)) }, onClose = onCerrar, title = titulo, subtitle = paso)
