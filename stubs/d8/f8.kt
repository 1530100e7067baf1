// Stand-in name: d8.f8 is an R8-merged material-icons holder; each member is an icon getter (Icons.Filled.Menu).
package d8

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.filled.Menu

object f8 {
    /** Icons.Filled.Menu: "Menú" */
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.Menu
}
