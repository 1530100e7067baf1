// Stand-in name: layout.Arrangements is androidx.compose.foundation.layout.Arrangement: TOP, START, spaceBetween(), spacedBy(space.dp).
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

object Arrangements {
    @JvmField
    val TOP: Arrangement.Vertical = Arrangement.Top

    @JvmField
    val START: Arrangement.Horizontal = Arrangement.Start

    @JvmStatic
    fun spaceBetween(): Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween

    /**
     * Takes a plain Float and wraps it as dp, whereas Arrangement.spacedBy takes a Dp.
     */
    @JvmStatic
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
