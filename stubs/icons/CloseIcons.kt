// Stand-in name: icons.CloseIcons: close() = Icons.Filled.Close (material-icons; close button).
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.graphics.vector.ImageVector

object CloseIcons {
    @JvmStatic
    fun close(): ImageVector = Icons.Filled.Close
}
