// Stand-in name: d8.n9_2 is an R8-merged material-icons holder; each member is an icon getter (Icons.Filled.TwoWheeler).
package d8

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.filled.TwoWheeler

object n9_2 {
    /** Icons.Filled.TwoWheeler: "Moto" (the readable screen maps MOTO to TwoWheeler) */
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.TwoWheeler
}
