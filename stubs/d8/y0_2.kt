// Stand-in name: d8.y0_2 is an R8-merged holder; a is the backing field of the lazily built material icon Icons.Filled.AddCircleOutline (the app builds it inline and stores it here). Its a(String)/b(String)/h(String) members (CameraX Logger tags, library-internal callers only) are not written.
package d8

import androidx.compose.ui.graphics.vector.ImageVector

object y0_2 {
    /** Cached Icons.Filled.AddCircleOutline, null until first built. */
    @JvmField
    var a: ImageVector? = null
}
