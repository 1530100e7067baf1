/*
 * A drawing callback that Compose calls with a DrawScope; it paints the held ImageBitmap into a
 * destination the size of that scope, whatever the value of kind.
 */
package com.tordaren.ui

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntSize

// Draws the bitmap stretched over the whole canvas.
class CanvasPainterDrawer(val image: ImageBitmap, val kind: Int) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        when (kind) {
            0 -> {
                // toInt truncates the float canvas size, so a 320.7 by 240.9 canvas gives a 320 by
                // 240 destination.
                val dstSize = IntSize(drawScope.size.width.toInt(), drawScope.size.height.toInt())
                drawScope.drawImage(image, dstSize = dstSize)
            }
            else -> {
                val dstSize = IntSize(drawScope.size.width.toInt(), drawScope.size.height.toInt())
                drawScope.drawImage(image, dstSize = dstSize)
            }
        }
    }
}
