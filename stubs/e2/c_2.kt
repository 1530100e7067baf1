// Stand-in name: e2.c_2 is androidx.compose.ui.geometry.Offset (R8 name); decompiled code holds offsets as their raw packed Long. b = Offset.Zero.
package e2

import androidx.compose.ui.geometry.Offset

typealias c_2 = Offset

/** Offset.Zero as its raw packed Long */
val Offset.Companion.b: Long get() = 0L
