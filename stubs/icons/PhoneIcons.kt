// Stand-in name: icons.PhoneIcons: phone() = Icons.Filled.Phone (material-icons; call button).
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Phone
import androidx.compose.ui.graphics.vector.ImageVector

object PhoneIcons {
    @JvmStatic
    fun phone(): ImageVector = Icons.Filled.Phone
}
