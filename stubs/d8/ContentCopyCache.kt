// Stand-in name: d8.ContentCopyCache holds the lazily built material icon Icons.Filled.ContentCopy (the R8-moved backing field of its getter; the app builds the vector inline and stores it here).
package d8

import androidx.compose.ui.graphics.vector.ImageVector

object ContentCopyCache {
    /** Cached Icons.Filled.ContentCopy, null until first built. */
    @JvmField
    var icon: ImageVector? = null
}
