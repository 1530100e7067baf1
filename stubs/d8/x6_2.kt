// Stand-in name: d8.x6_2 is an R8-merged material-icons holder; each member is an icon getter (Icons.Filled.Female).
package d8

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.filled.Female

object x6_2 {
    /** Icons.Filled.Female: "Mujer" option (guess) */
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.Female
}
