// Stand-in name: d8.q9_2 holds the lazily built material icon Icons.Filled.VisibilityOff (the R8-moved backing field of its getter; the app builds the vector inline and stores it here).
package d8

import androidx.compose.ui.graphics.vector.ImageVector

object q9_2 {
    /** Cached Icons.Filled.VisibilityOff, null until first built. */
    @JvmField
    var a: ImageVector? = null
}
