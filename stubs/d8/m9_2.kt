// Stand-in name: d8.m9_2 is an R8-merged material-icons holder; each member is an icon getter (Icons.Filled.Traffic).
package d8

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.filled.Traffic

object m9_2 {
    /** Icons.Filled.Traffic: report type "checkpoint" (Tránsito / Retén) (guess) */
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.Traffic
}
