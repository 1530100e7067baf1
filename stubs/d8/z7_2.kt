// Stand-in name: d8.z7_2 is an R8-merged material-icons holder; each member is an icon getter (Icons.Filled.Public).
package d8

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.filled.Public

object z7_2 {
    /** Icons.Filled.Public: "Viajes en toda Colombia" (guess) */
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.Public
}
