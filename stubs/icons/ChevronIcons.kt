// Stand-in name: icons.ChevronIcons: chevron() = Icons.AutoMirrored.Filled.KeyboardArrowRight (material-icons; row chevron; which arrow is a guess).
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.ui.graphics.vector.ImageVector

object ChevronIcons {
    @JvmStatic
    fun chevron(): ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight
}
