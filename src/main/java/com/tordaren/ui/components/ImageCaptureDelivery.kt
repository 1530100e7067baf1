/*
 * Suspend body that passes the bitmap it holds to the capture callback and returns Unit.
 */
package com.tordaren.ui.components

import android.graphics.Bitmap

class ImageCaptureDelivery(private val onImageCaptured: Function1<Bitmap, Unit>, private val croppedBitmap: Bitmap) : Any() {
    suspend operator fun invoke(): Any {
    onImageCaptured.invoke(croppedBitmap)
    return Unit
}
}
