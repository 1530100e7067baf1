// Stand-in name: d8.t7_2 is an R8-merged material-icons holder; each member is an icon getter (Icons.Filled.LocalPolice).
package d8

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.filled.LocalPolice

object t7_2 {
    /** Icons.Filled.LocalPolice: report type "police" (guess) */
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.LocalPolice
}
