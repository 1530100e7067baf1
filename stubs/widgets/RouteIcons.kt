// Stand-in name: widgets.RouteIcons: resultIcon() = Icons.Filled.LocationOn (material-icons; icon of a place-search result row; which icon is a guess).
package widgets

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.ui.graphics.vector.ImageVector

object RouteIcons {
    @JvmStatic
    fun resultIcon(): ImageVector = Icons.Filled.LocationOn
}
