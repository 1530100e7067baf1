// Stand-in name: d8.j9 is an R8-merged material-icons holder; each member is an icon getter (Icons.Filled.Star).
package d8

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.filled.Star

object j9 {
    /** Icons.Filled.Star: rating stars */
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.Star
}
