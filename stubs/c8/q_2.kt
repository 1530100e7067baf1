// Stand-in name: c8.q_2 is an R8-merged holder: b = the material icon getter Icons.Outlined.Search. Its a/d members (CameraX executors, library-internal callers only) are not written.
package c8

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Search
import androidx.compose.ui.graphics.vector.ImageVector

object q_2 {
    /** Icons.Outlined.Search: unselected "Buscar" tab (selected one is d8.d9_2.a) */
    @JvmStatic
    fun b(): ImageVector = Icons.Outlined.Search
}
