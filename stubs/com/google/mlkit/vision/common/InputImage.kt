// Stand-in for ML Kit's InputImage (no ML Kit model runs here): the picture to look at and its rotation.
package com.google.mlkit.vision.common

import android.graphics.Bitmap

class InputImage private constructor(val bitmap: Bitmap, val rotationDegrees: Int) {

    /** Width and height as the detector sees them, after the rotation. */
    val width: Int get() = if (rotationDegrees % 180 == 0) bitmap.width else bitmap.height
    val height: Int get() = if (rotationDegrees % 180 == 0) bitmap.height else bitmap.width

    companion object {
        @JvmStatic
        fun fromBitmap(bitmap: Bitmap, rotationDegrees: Int): InputImage {
            require(rotationDegrees % 90 == 0) { "Invalid rotation: $rotationDegrees" }
            return InputImage(bitmap, ((rotationDegrees % 360) + 360) % 360)
        }
    }
}
