/*
 * Acts as a plain (DrawScope) -> Unit draw callback that paints a dashed horizontal divider with a
 * filled circle at each end. Every call recomputes all geometry from the current draw size, so it
 * adapts to any height and width.
 */
package com.tordaren.ui.components

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope

// Draws a horizontal dashed line between two circles centred just outside the left and right edges.
class DashedDividerDrawer(
    val lineColor: Color,
    val circleColor: Color,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // The radius is half the height, so each circle spans the full height; e.g. height 24
        // gives radius 12.
        val radius = drawScope.size.height / 2.0f
        val centerY = drawScope.size.height / 2.0f
        // With radius 12, the left circle sits at x = -4 and reaches x = 8, and the line starts at
        // 18, leaving a 10px gap before the first dash.
        val start = Offset(radius + 6.0f, centerY)
        val end = Offset(drawScope.size.width - radius - 6.0f, centerY)
        // 10px dash, then 8px gap, starting with a dash at phase 0.
        val intervals = floatArrayOf(10.0f, 8.0f)
        val dashEffect = PathEffect.dashPathEffect(intervals, 0.0f)
        drawScope.drawLine(lineColor, start, end, strokeWidth = 2.0f, pathEffect = dashEffect)
        val leftCenter = Offset(-radius / 3.0f, centerY)
        drawScope.drawCircle(circleColor, radius, leftCenter)
        drawScope.drawCircle(circleColor, radius, Offset(radius / 3.0f + drawScope.size.width, centerY))
    }
}
