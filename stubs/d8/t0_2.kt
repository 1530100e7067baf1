// Stand-in name: d8.t0_2 is an R8-merged material-icons holder; each member is an icon getter (Icons.Filled.AccountCircle).
package d8

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.filled.AccountCircle

object t0_2 {
    /** Icons.Filled.AccountCircle: selected "Cuenta" tab (unselected is Outlined.AccountCircle), profile photo placeholder */
    @JvmStatic
    fun b(): ImageVector = Icons.Filled.AccountCircle
}
