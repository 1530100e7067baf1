// Stand-in name: w0.f_2 is androidx.compose.foundation.layout.Arrangement.SpacedAligned (R8 name); its constructor f_2(space) as called = Arrangement.spacedBy(space.dp).
package w0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** Arrangement.spacedBy(space.dp) (decompiled new w0.f_2(space)). */
fun f_2(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

fun f_2(space: Int): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
