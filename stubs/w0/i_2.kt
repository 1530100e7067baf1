// Stand-in name: w0.i_2 is androidx.compose.foundation.layout.Arrangement (R8 name; its getters made static fields): a = Start, c = Top, e = Center, g = SpaceBetween, i(space) = spacedBy(space.dp).
package w0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

object i_2 {
    /** Arrangement.Start */
    @JvmField
    val a: Arrangement.Horizontal = Arrangement.Start

    /** Arrangement.Top */
    @JvmField
    val c: Arrangement.Vertical = Arrangement.Top

    /** Arrangement.Center */
    @JvmField
    val e: Arrangement.HorizontalOrVertical = Arrangement.Center

    /** Arrangement.SpaceBetween */
    @JvmField
    val g: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween

    /** Arrangement.spacedBy(space.dp) */
    @JvmStatic
    fun i(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

    @JvmStatic
    fun i(space: Int): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
