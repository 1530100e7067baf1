// Stand-in name: d8.g1 is an R8-merged material-icons holder; each member is an icon getter (Icons.Filled.Block).
package d8

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.filled.Block

object g1 {
    /** Icons.Filled.Block: report type "disturbance" (Disturbios / Vía cerrada) (guess) */
    @JvmStatic
    fun d(): ImageVector = Icons.Filled.Block
}
