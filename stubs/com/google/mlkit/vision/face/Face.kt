// Stand-in for ML Kit's Face (no ML Kit model runs here): a found face's box in image pixels and its head angles in degrees.
package com.google.mlkit.vision.face

import android.graphics.Rect

class Face internal constructor(
    val boundingBox: Rect,
    val headEulerAngleY: Float,
    val headEulerAngleZ: Float,
)
