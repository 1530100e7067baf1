// Stand-in name: d8.k9_2 is an R8-merged material-icons holder; each member is an icon getter (Icons.AutoMirrored.Filled.Help).
package d8

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.automirrored.filled.Help

object k9_2 {
    /** Icons.AutoMirrored.Filled.Help: selected "Ayuda" tab */
    @JvmStatic
    fun a(): ImageVector = Icons.AutoMirrored.Filled.Help
}
