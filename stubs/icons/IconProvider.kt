// Stand-in name: icons.IconProvider: icon() = Icons.Filled.Person (material-icons; profile-image fallback; which icon is a guess).
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.ui.graphics.vector.ImageVector

object IconProvider {
    @JvmStatic
    fun icon(): ImageVector = Icons.Filled.Person
}
