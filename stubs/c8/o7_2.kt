// Stand-in name: c8.o7_2 is an R8-merged material-icons holder; each member is an icon getter (Icons.AutoMirrored.Filled.Chat).
package c8

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.automirrored.filled.Chat

object o7_2 {
    /** Icons.AutoMirrored.Filled.Chat: "Chat" / "CHAT CON PASAJERO" */
    @JvmStatic
    fun b(): ImageVector = Icons.AutoMirrored.Filled.Chat
}
