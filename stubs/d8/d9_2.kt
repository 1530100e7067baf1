// Stand-in name: d8.d9_2 is an R8-merged material-icons holder; each member is an icon getter (Icons.Filled.Search).
package d8

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.filled.Search

object d9_2 {
    /** Icons.Filled.Search: selected "Buscar" tab, "Buscar" */
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.Search
}
