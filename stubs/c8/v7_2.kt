// Stand-in name: c8.v7_2 is an R8-merged material-icons holder; each member is an icon getter (Icons.AutoMirrored.Filled.Send).
package c8

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.automirrored.filled.Send

object v7_2 {
    /** Icons.AutoMirrored.Filled.Send: "Enviar" */
    @JvmStatic
    fun c(): ImageVector = Icons.AutoMirrored.Filled.Send
}
