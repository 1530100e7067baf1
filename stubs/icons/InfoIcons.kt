// Stand-in name: icons.InfoIcons: info() = Icons.Filled.Info (material-icons; info).
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.ui.graphics.vector.ImageVector

object InfoIcons {
    @JvmStatic
    fun info(): ImageVector = Icons.Filled.Info
}
