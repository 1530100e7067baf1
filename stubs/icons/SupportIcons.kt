// Stand-in name: icons.SupportIcons: support() = Icons.Filled.SupportAgent (material-icons; support button; which icon is a guess).
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SupportAgent
import androidx.compose.ui.graphics.vector.ImageVector

object SupportIcons {
    @JvmStatic
    fun support(): ImageVector = Icons.Filled.SupportAgent
}
