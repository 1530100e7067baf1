// Stand-in name: h2.d_2 is androidx.compose.ui.graphics.drawscope.DrawScope (R8 name); Offset, Size and Color values are their raw packed Longs.
package h2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.unit.dp

typealias d_2 = DrawScope

private fun pack(a: Float, b: Float): Long = (a.toRawBits().toLong() shl 32) or (b.toRawBits().toLong() and 0xFFFFFFFFL)
private fun first(packed: Long): Float = Float.fromBits((packed shr 32).toInt())
private fun second(packed: Long): Float = Float.fromBits(packed.toInt())

/** center */
fun DrawScope.S(): Long = center.let { pack(it.x, it.y) }

/** size */
fun DrawScope.e(): Long = size.let { pack(it.width, it.height) }

/** dp.toPx() (Density.toPx of value.dp) */
fun DrawScope.y(dpValue: Float): Float = dpValue.dp.toPx()

/** drawRect(brush, topLeft, size, style = style) (alpha 1, no colour filter, default blend mode) */
fun DrawScope.I(brush: Brush, topLeft: Long, size: Long, style: DrawStyle) =
    drawRect(brush, Offset(first(topLeft), second(topLeft)), Size(first(size), second(size)), style = style)

/**
 * drawCircle(color, radius, center, style = style) in its compiled default-arguments form (R8 kept
 * color, radius, center, style): defaults bit 2 = center defaulted (scope.center); alpha, colorFilter and
 * blendMode always take their defaults.
 */
fun DrawScope.Companion.p0(scope: DrawScope, color: Long, radius: Float, center: Long, style: DrawStyle, defaults: Int) =
    scope.drawCircle(
        Color(color.toULong()), radius,
        if (defaults and 4 != 0) scope.center else Offset(first(center), second(center)),
        style = style,
    )

/** The private DrawScope helper Size.offsetSize(offset): Size(size.width - offset.x, size.height - offset.y). */
fun DrawScope.Companion.u0(size: Long, offset: Long): Long =
    pack(first(size) - first(offset), second(size) - second(offset))
