package com.tordaren.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize

// Guarda en [state] un entero recibido, el borde inferior de un layout dentro de su padre
// o la altura de un tamaño, según `index`.
class IntStateUpdater(
    private val index: Int,
    private val state: MutableIntState
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (index) {
            // A value that is not an Int throws ClassCastException.
            0 -> state.intValue = value as Int
            1 -> {
                val x = value as LayoutCoordinates
                // Without a parent the offset is zero, so only the height counts.
                val position = x.parentLayoutCoordinates?.localPositionOf(x, Offset.Zero) ?: Offset.Zero
                // toInt truncates; y 40.5 with height 100 gives 140.
                state.intValue = (position.y + x.size.height).toInt()
            }
            else -> state.intValue = (value as IntSize).height
        }
    }
}
