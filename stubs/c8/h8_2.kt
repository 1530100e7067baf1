// Stand-in name: c8.h8_2 is an R8-merged material-icons holder; each member is an icon getter (Icons.AutoMirrored.Outlined.List).
package c8

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.automirrored.outlined.List

object h8_2 {
    /** Icons.AutoMirrored.Outlined.List: unselected "Solicitudes" tab / requests drawer entry (selected one is AutoMirrored.Filled.List) */
    @JvmStatic
    fun a(): ImageVector = Icons.AutoMirrored.Outlined.List
}
