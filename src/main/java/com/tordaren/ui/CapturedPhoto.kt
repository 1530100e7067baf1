package com.tordaren.ui

import androidx.compose.ui.graphics.ImageBitmap

/** A photo ready to upload: the compressed JPEG bytes and the bitmap shown as its preview. */
class CapturedPhoto(val jpeg: ByteArray, val bitmap: ImageBitmap)
