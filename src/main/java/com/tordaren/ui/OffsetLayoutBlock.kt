/*
 * Acts as a layout's placement lambda, placing the held Placeable at x = -offset, y = 0 with
 * zIndex 0. For example, an offset of 8 puts its left edge 8 px left of the layout origin.
 */
package com.tordaren.ui

import androidx.compose.ui.layout.Placeable

class OffsetLayoutBlock(
    val offset: Int,
    val kind: Int,
    val padding: Placeable,
) : Function1<Placeable.PlacementScope, Unit> {
    // Places the measured content shifted left by the offset
    override fun invoke(scope: Placeable.PlacementScope) {
        when (kind) {
            0 -> with(scope) { padding.place(-offset, 0, 0.0f) }
            1 -> with(scope) { padding.place(-offset, 0, 0.0f) }
            else -> with(scope) { padding.place(-offset, 0, 0.0f) }
        }
    }
}
