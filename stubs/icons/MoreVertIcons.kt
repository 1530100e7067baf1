// Stand-in name: icons.MoreVertIcons: cached = the lazily built ImageVector slot (the caller builds the icon on first use and stores it here).
package icons

import androidx.compose.ui.graphics.vector.ImageVector

object MoreVertIcons {
    @JvmField
    var cached: ImageVector? = null
}
