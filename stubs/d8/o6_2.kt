// Stand-in name: d8.o6_2 is an R8-merged material-icons holder; each member is an icon getter (Icons.Filled.Description).
package d8

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.filled.Description

object o6_2 {
    /** Icons.Filled.Description: "Leer la autorización de uso de mi foto" (guess) */
    @JvmStatic
    fun b(): ImageVector = Icons.Filled.Description
}
