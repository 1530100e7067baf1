// Stand-in name: icons.PlaceholderPainterProvider: placeholderIcon() = Icons.Filled.AccountCircle (material-icons; large profile-photo placeholder; which icon is a guess).
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.ui.graphics.vector.ImageVector

object PlaceholderPainterProvider {
    @JvmStatic
    fun placeholderIcon(): ImageVector = Icons.Filled.AccountCircle
}
