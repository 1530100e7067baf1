// Stand-in name: d8.c8_2 is an R8-merged material-icons holder; each member is an icon getter (Icons.Filled.Male).
package d8

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.filled.Male

object c8_2 {
    /** Icons.Filled.Male: "Hombre" option (guess) */
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.Male
}
