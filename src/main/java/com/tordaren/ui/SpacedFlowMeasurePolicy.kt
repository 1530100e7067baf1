package com.tordaren.ui

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import kotlin.math.max

/**
 * MeasurePolicy que apila sus hijos en filas con un espacio fijo (espacio) entre ellos,
 * tanto en horizontal como en vertical: cuando el siguiente hijo no cabe en la fila
 * actual, salta a una nueva fila.
 */
class SpacedFlowMeasurePolicy(private val espacio: Dp) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val spacingPx = espacio.roundToPx()
        // Minimum constraints are dropped so each child takes its natural size. The max
        // constraints still apply, so no child is wider than the row.
        val placeables = measurables.map { it.measure(constraints.copy(minWidth = 0, minHeight = 0)) }

        // Ancho de la fila: el disponible si está acotado; si no, el de todos los hijos
        // en una sola fila (al menos el mínimo pedido).
        val totalMaxWidth = placeables.fold(0) { acc, p -> acc + p.width + spacingPx } - spacingPx
        val availableWidth = if (constraints.hasBoundedWidth) {
            constraints.maxWidth
        } else {
            maxOf(totalMaxWidth, constraints.minWidth)
        }

        val positions = ArrayList<IntOffset>(placeables.size)
        var x = 0
        var y = 0
        var lineHeight = 0
        // A child moves to a new row only when the current row already holds something (x > 0). A
        // child wider than the row therefore sits alone on its own row instead of leaving an empty
        // one. Example: width 100, spacing 8, children 60 and 40 wide. After the first child x is
        // 68, and 68 + 40 = 108 > 100, so the second child goes to a new row.
        placeables.forEach { placeable ->
            if (x > 0 && placeable.width + x > availableWidth) {
                y += lineHeight + spacingPx
                x = 0
                lineHeight = 0
            }
            positions.add(IntOffset(x, y))
            // x keeps the trailing gap, so the fit check above already counts the space in front
            // of the next child.
            x += placeable.width + spacingPx
            lineHeight = max(lineHeight, placeable.height)
        }

        // No spacing is added after the last row. An empty list gives 0, which is then clamped to
        // the incoming height constraints.
        val height = (if (placeables.isNotEmpty()) y + lineHeight else 0)
            .coerceIn(constraints.minHeight, constraints.maxHeight)

        // With a bounded width the layout always reports the full maxWidth, not the width of its
        // widest row.
        return layout(availableWidth, height) {
            placeables.forEachIndexed { index, placeable ->
                placeable.place(positions[index])
            }
        }
    }

    // Altura: la que ocupan los hijos repartidos en filas dentro de `width`.
    override fun IntrinsicMeasureScope.minIntrinsicHeight(
        measurables: List<IntrinsicMeasurable>,
        width: Int
    ): Int {
        return wrappedHeight(measurables, width)
    }

    // Altura: la misma que en la mínima.
    override fun IntrinsicMeasureScope.maxIntrinsicHeight(
        measurables: List<IntrinsicMeasurable>,
        width: Int
    ): Int {
        return wrappedHeight(measurables, width)
    }

    // Ancho mínimo: el del hijo más ancho.
    override fun IntrinsicMeasureScope.minIntrinsicWidth(
        measurables: List<IntrinsicMeasurable>,
        height: Int
    ): Int {
        // A single child can sit alone on a row, so the minimum is the widest child with no
        // spacing.
        return measurables.maxOfOrNull { it.minIntrinsicWidth(height) } ?: 0
    }

    // Ancho máximo: todo en una sola fila.
    override fun IntrinsicMeasureScope.maxIntrinsicWidth(
        measurables: List<IntrinsicMeasurable>,
        height: Int
    ): Int {
        if (measurables.isEmpty()) return 0
        val spacingPx = espacio.roundToPx()
        // Example: widths 30 and 40 with 8 px spacing give 30 + 40 + 8 = 78.
        return measurables.sumOf { it.maxIntrinsicWidth(height) } + spacingPx * (measurables.size - 1)
    }

    // Reparte los hijos en filas de ancho `width` (cada uno a su ancho natural, sin pasarse)
    // y suma la altura de las filas con el espacio entre ellas.
    private fun IntrinsicMeasureScope.wrappedHeight(
        measurables: List<IntrinsicMeasurable>,
        width: Int
    ): Int {
        if (measurables.isEmpty()) return 0
        val spacingPx = espacio.roundToPx()
        var y = 0
        var lineHeight = 0
        var x = 0
        for (measurable in measurables) {
            // Capping at width makes an oversized child count as a full row, matching how measure
            // places it.
            val childWidth = measurable.maxIntrinsicWidth(Int.MAX_VALUE).coerceAtMost(width)
            val childHeight = measurable.minIntrinsicHeight(childWidth)
            // This uses the same wrapping rule as measure, so intrinsic and measured heights
            // agree.
            if (x > 0 && x + childWidth > width) {
                y += lineHeight + spacingPx
                lineHeight = 0
                x = 0
            }
            x += childWidth + spacingPx
            lineHeight = max(lineHeight, childHeight)
        }
        return y + lineHeight
    }
}
