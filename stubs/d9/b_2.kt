// Stand-in name: d9.b_2 holds the lazily built material icon Icons.Outlined.Check (the R8-moved backing field of its getter; the app builds the vector inline and stores it here).
package d9

import androidx.compose.ui.graphics.vector.ImageVector

object b_2 {
    /** Cached Icons.Outlined.Check, null until first built. */
    @JvmField
    var a: ImageVector? = null
}
