// Stand-in name: icons.ShareIcons: share() = Icons.Filled.Share (material-icons; share button).
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.ui.graphics.vector.ImageVector

object ShareIcons {
    @JvmStatic
    fun share(): ImageVector = Icons.Filled.Share
}
