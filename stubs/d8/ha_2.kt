// Stand-in name: d8.ha_2 holds the lazily built material icon Icons.Outlined.AccountCircle (the R8-moved backing field of its getter; the app builds the vector inline and stores it here).
package d8

import androidx.compose.ui.graphics.vector.ImageVector

object ha_2 {
    /** Cached Icons.Outlined.AccountCircle, null until first built. */
    @JvmField
    var a: ImageVector? = null
}
