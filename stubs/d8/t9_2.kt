// Stand-in name: d8.t9_2 is an R8-merged material-icons holder; each member is an icon getter (Icons.Filled.CarCrash).
package d8

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.filled.CarCrash

object t9_2 {
    /** Icons.Filled.CarCrash: report type "accident" (guess) */
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.CarCrash
}
