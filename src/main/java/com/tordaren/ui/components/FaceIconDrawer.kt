/*
 * Draws a stroked warning icon by rebuilding three caller-supplied paths on every draw call, then
 * stroking them along with a line and a dot in one color. All coordinates live on a 25-unit square
 * grid scaled by the smaller canvas side, so the icon stays square inside a non-square canvas.
 * Because each path is reset before reuse, the same instance can be drawn on every frame without
 * the paths growing.
 */
package com.tordaren.ui.components

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import kotlin.math.min

/**
 * Canvas draw callback for a warning icon: a rounded triangle with an exclamation mark
 * and two arcs at its upper right, scaled to the canvas on a 25-unit grid.
 */
class WarningIconDrawer(
    val trianglePath: Path,
    val color: Color,
    val innerArcPath: Path,
    val outerArcPath: Path,
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            // unit is the smaller side divided by 25. A 100x80 canvas gives 3.2 px, and the whole
            // drawing shifts right by 0.8 px and down by 1.6 px.
            val unit = min(size.width, size.height) / 25f
            val offsetX = unit * 0.25f
            val offsetY = unit * 0.5f

            // Reset first because the path is owned by the caller and kept between frames.
            // Otherwise each draw would append another outline.
            trianglePath.reset()
            // The outline is symmetric about x = 12 units: each left x has a right twin that sums
            // to 24, such as 10.4 and 13.6 at the apex, or 3.1 and 20.9 at the base corners.
            val apexLeftX = 10.4f * unit + offsetX
            val apexY = 4.8f * unit + offsetY
            trianglePath.moveTo(apexLeftX, apexY)
            val baseCornerY = 17.4f * unit + offsetY
            trianglePath.lineTo(3.1f * unit + offsetX, baseCornerY)
            val baseControlY = 19.2f * unit + offsetY
            // bottomUnits is reused below as the x of the inner arc's end point, 20.1 units.
            val bottomUnits = unit * 20.1f
            val bottomY = bottomUnits + offsetY
            trianglePath.cubicTo(
                2.06f * unit + offsetX, baseControlY,
                2.58f * unit + offsetX, bottomY,
                4.66f * unit + offsetX, bottomY,
            )
            trianglePath.lineTo(19.34f * unit + offsetX, bottomY)
            trianglePath.cubicTo(
                21.42f * unit + offsetX, bottomY,
                21.94f * unit + offsetX, baseControlY,
                20.9f * unit + offsetX, baseCornerY,
            )
            trianglePath.lineTo(13.6f * unit + offsetX, apexY)
            // The control points rise to 2.96 units, above the apex points at 4.8, which rounds
            // the top between them.
            val apexControlY = 2.96f * unit + offsetY
            trianglePath.cubicTo(
                12.53f * unit + offsetX, apexControlY,
                11.47f * unit + offsetX, apexControlY,
                apexLeftX, apexY,
            )
            trianglePath.close()
            drawPath(
                path = trianglePath,
                color = color,
                style = Stroke(width = unit * 2.1f, cap = StrokeCap.Round, join = StrokeJoin.Round),
            )

            // Exclamation mark
            val centerX = 12.0f * unit + offsetX
            // The stem runs from 9.1 to 13.0 units and the dot sits at 15.8, both on the symmetry
            // axis at x = 12.
            drawLine(
                color = color,
                start = Offset(centerX, 9.1f * unit + offsetY),
                end = Offset(centerX, 13.0f * unit + offsetY),
                strokeWidth = 2.3f * unit,
                cap = StrokeCap.Round,
            )
            drawCircle(
                color = color,
                radius = 1.25f * unit,
                center = Offset(centerX, 15.8f * unit + offsetY),
            )

            // Both arcs end at the same height, 7.8 units. The outer arc starts higher and further
            // right and uses a thinner stroke.
            innerArcPath.reset()
            innerArcPath.moveTo(unit * 17.3f + offsetX, 3.2f * unit + offsetY)
            val arcEndY = unit * 7.8f + offsetY
            innerArcPath.cubicTo(
                unit * 18.8f + offsetX, unit * 4.3f + offsetY,
                unit * 19.8f + offsetX, unit * 5.9f + offsetY,
                bottomUnits + offsetX, arcEndY,
            )
            drawPath(
                path = innerArcPath,
                color = color,
                style = Stroke(width = 1.9f * unit, cap = StrokeCap.Round),
            )

            outerArcPath.reset()
            outerArcPath.moveTo(unit * 19.7f + offsetX, 1.8f * unit + offsetY)
            outerArcPath.cubicTo(
                unit * 21.6f + offsetX, unit * 3.3f + offsetY,
                unit * 22.8f + offsetX, unit * 5.4f + offsetY,
                unit * 23.2f + offsetX, arcEndY,
            )
            drawPath(
                path = outerArcPath,
                color = color,
                style = Stroke(width = unit * 1.6f, cap = StrokeCap.Round),
            )
        }
    }
}
