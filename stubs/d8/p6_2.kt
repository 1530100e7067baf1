// Stand-in name: d8.p6_2 holds the lazily built material icon Icons.Filled.DirectionsBus (the R8-moved backing field of its getter; the app builds the vector inline and stores it here).
package d8

import androidx.compose.ui.graphics.vector.ImageVector

object p6_2 {
    /** Cached Icons.Filled.DirectionsBus, null until first built. */
    @JvmField
    var a: ImageVector? = null
}
