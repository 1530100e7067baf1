// Stand-in name: d8.s6_2 is an R8-merged material-icons holder; each member is an icon getter (Icons.Filled.ElectricRickshaw).
package d8

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.filled.ElectricRickshaw

object s6_2 {
    /** Icons.Filled.ElectricRickshaw: "Motocarro" (the readable screen maps MOTOCARRO to ElectricRickshaw) */
    @JvmStatic
    fun b(): ImageVector = Icons.Filled.ElectricRickshaw
}
