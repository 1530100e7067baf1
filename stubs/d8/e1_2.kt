// Stand-in name: d8.e1_2 holds the lazily built material icon Icons.Filled.AttachMoney (the R8-moved backing field of its getter; the app builds the vector inline and stores it here).
package d8

import androidx.compose.ui.graphics.vector.ImageVector

object e1_2 {
    /** Cached Icons.Filled.AttachMoney, null until first built. */
    @JvmField
    var a: ImageVector? = null
}
