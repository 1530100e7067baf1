// Stand-in name: c8.u_2 is an R8-merged material-icons holder; each member is an icon getter (Icons.AutoMirrored.Outlined.Help).
package c8

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.automirrored.outlined.Help

object u_2 {
    /** Icons.AutoMirrored.Outlined.Help: unselected "Ayuda" tab / help drawer entry (selected is d8.k9_2.a) */
    @JvmStatic
    fun e(): ImageVector = Icons.AutoMirrored.Outlined.Help
}
