// Stand-in name: icons.ArrowForwardIcons: arrowForward() = Icons.AutoMirrored.Filled.ArrowForward (material-icons; forward arrow).
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.ui.graphics.vector.ImageVector

object ArrowForwardIcons {
    @JvmStatic
    fun arrowForward(): ImageVector = Icons.AutoMirrored.Filled.ArrowForward
}
