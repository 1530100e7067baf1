/*
 * Passes the placeable with offsets 0, 0 and 0f to the receiver's c call. All three kind branches
 * make the identical call, so kind does not change the result.
 */
package com.tordaren.ui

import androidx.compose.ui.layout.Placeable
import s2.c

class PlaceAtOrigin(val placeable: Placeable, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        when (this@PlaceAtOrigin.kind) {
            0 -> {
                (p as s2.o0_2).c(placeable, 0, 0, 0.0f)
            }
            1 -> {
                (p as s2.o0_2).c(placeable, 0, 0, 0.0f)
            }
            else -> {
                (p as s2.o0_2).c(placeable, 0, 0, 0.0f)
            }
        }

        return Unit
    }
}
