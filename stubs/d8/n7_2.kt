// Stand-in name: d8.n7_2 is an R8-merged material-icons holder; each member is an icon getter (Icons.Filled.Info).
package d8

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.filled.Info

object n7_2 {
    /** Icons.Filled.Info: "no puedes recibir viajes" banner (guess) */
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.Info
}
