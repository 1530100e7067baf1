// Stand-in name: c8.r_2 is an R8-merged material-icons holder; each member is an icon getter (Icons.Outlined.Settings).
package c8

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.outlined.Settings

object r_2 {
    /** Icons.Outlined.Settings: settings drawer entry (guess: the other drawer icons are Outlined) */
    @JvmStatic
    fun a(): ImageVector = Icons.Outlined.Settings
}
