// Stand-in name: d8.h6_2 is an R8-merged material-icons holder; each member is an icon getter (Icons.Filled.ThumbUp).
package d8

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.filled.ThumbUp

object h6_2 {
    /** Icons.Filled.ThumbUp: "Gracias por calificar" (guess) */
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.ThumbUp
}
