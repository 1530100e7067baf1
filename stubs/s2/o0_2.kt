// Stand-in name: s2.o0_2 is androidx.compose.ui.layout.Placeable.PlacementScope (R8 name): c = place(placeable, x, y, zIndex), an instance member (the decompiled `s2.o0_2.c(placeable, ...)` lost its receiver: the caller must call it on the PlacementScope it was given).
package s2

import androidx.compose.ui.layout.Placeable

typealias o0_2 = Placeable.PlacementScope

/** placeable.place(x, y, zIndex) in this PlacementScope */
fun Placeable.PlacementScope.c(placeable: Placeable, x: Int, y: Int, zIndex: Float) = placeable.place(x, y, zIndex)
