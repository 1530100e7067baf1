// Stand-in name: d8.z8_2 holds the lazily built material icon Icons.Filled.RemoveCircleOutline (the R8-moved backing field of its getter; the app builds the vector inline and stores it here).
package d8

import androidx.compose.ui.graphics.vector.ImageVector

object z8_2 {
    /** Cached Icons.Filled.RemoveCircleOutline, null until first built. */
    @JvmField
    var a: ImageVector? = null
}
