package com.tordaren.ui

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.theme.tordarenOrange

/** Dibuja un rectángulo naranja que cubre la fracción [scale] del ancho. */
class ScaledDrawBehind(val scale: Float) : (DrawScope) -> Unit {
    /**
     * With scale 0.5 on a 200 px wide area, the rectangle covers the left 100 px. The height is
     * always full.
     */
    override fun invoke(drawScope: DrawScope) {
        drawScope.drawRect(
            color = tordarenOrange,
            size = Size(drawScope.size.width * scale, drawScope.size.height)
        )
    }
}
