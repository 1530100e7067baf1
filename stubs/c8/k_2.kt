// Stand-in name: c8.k_2 holds the lazily built material icon Icons.Outlined.NearMe (the R8-moved backing field of its getter; the app builds the vector inline and stores it here).
package c8

import androidx.compose.ui.graphics.vector.ImageVector

object k_2 {
    /** Cached Icons.Outlined.NearMe, null until first built. */
    @JvmField
    var a: ImageVector? = null
}
