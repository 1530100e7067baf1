// Stand-in name: widgets.BackIcons: back() = Icons.AutoMirrored.Filled.ArrowBack (material-icons; back arrow).
package widgets

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector

object BackIcons {
    @JvmStatic
    fun back(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack
}
