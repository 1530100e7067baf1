// Stand-in name: c8.t7_2 holds the lazily built material icon Icons.AutoMirrored.Filled.Logout (the R8-moved backing field of its getter; the app builds the vector inline and stores it here).
package c8

import androidx.compose.ui.graphics.vector.ImageVector

object t7_2 {
    /** Cached Icons.AutoMirrored.Filled.Logout, null until first built. */
    @JvmField
    var a: ImageVector? = null
}
