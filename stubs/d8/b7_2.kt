// Stand-in name: d8.b7_2 is an R8-merged material-icons holder; each member is an icon getter (Icons.Filled.Home).
package d8

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.filled.Home

object b7_2 {
    /** Icons.Filled.Home: selected "Inicio" tab (unselected is Outlined.Home) */
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.Home
}
