// Stand-in name: widgets.SendIcons: send() = Icons.AutoMirrored.Filled.Send (material-icons; chat send button).
package widgets

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.ui.graphics.vector.ImageVector

object SendIcons {
    @JvmStatic
    fun send(): ImageVector = Icons.AutoMirrored.Filled.Send
}
