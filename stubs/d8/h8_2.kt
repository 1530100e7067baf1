// Stand-in name: d8.h8_2 is an R8-merged material-icons holder; each member is an icon getter (Icons.Filled.MyLocation).
package d8

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.filled.MyLocation

object h8_2 {
    /** Icons.Filled.MyLocation: "Mi GPS" (guess) */
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.MyLocation
}
