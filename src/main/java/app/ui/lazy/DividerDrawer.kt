/*
 * Draws a horizontal divider across the full canvas width, turning the Dp thickness into pixels
 * through the draw scope's density each time it is invoked.
 */
package app.ui.lazy

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

internal class DividerDrawer(
    private val thickness: Dp,
    private val color: Color
) : (DrawScope) -> Unit {
    // Draws a full-width line centred on half the stroke thickness
    override fun invoke(drawScope: DrawScope) {
        // Example: 2dp at density 2 gives a 4px stroke at y=2, covering y 0 to 4, so the line's
        // top edge sits on the canvas top.
        drawScope.drawLine(
            color = color,
            start = Offset(0f, drawScope.run { thickness.toPx() } / 2),
            end = Offset(
                drawScope.size.width,
                drawScope.run { thickness.toPx() } / 2
            ),
            strokeWidth = drawScope.run { thickness.toPx() }
        )
    }
}
