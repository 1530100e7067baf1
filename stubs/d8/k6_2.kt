// Stand-in name: d8.k6_2 is an R8-merged material-icons holder; each member is an icon getter (Icons.Filled.Close).
package d8

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.filled.Close

object k6_2 {
    /** Icons.Filled.Close: "Cerrar" */
    @JvmStatic
    fun b(): ImageVector = Icons.Filled.Close
}
