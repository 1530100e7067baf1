// Stand-in name: icons.SendChatIcons: sendChat() = Icons.AutoMirrored.Filled.Send (material-icons; chat send button).
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.ui.graphics.vector.ImageVector

object SendChatIcons {
    @JvmStatic
    fun sendChat(): ImageVector = Icons.AutoMirrored.Filled.Send
}
