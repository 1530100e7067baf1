// Stand-in name: icons.MenuIcons: menu() = Icons.Filled.Menu (material-icons; menu button).
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.ui.graphics.vector.ImageVector

object MenuIcons {
    @JvmStatic
    fun menu(): ImageVector = Icons.Filled.Menu
}
