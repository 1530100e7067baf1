// Stand-in name: icons.MenuIconProvider: menuIcon() = Icons.Filled.Menu (material-icons; menu button).
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.ui.graphics.vector.ImageVector

object MenuIconProvider {
    @JvmStatic
    fun menuIcon(): ImageVector = Icons.Filled.Menu
}
