// Stand-in name: d8.u0 is an R8-merged material-icons holder; each member is an icon getter (Icons.Filled.RadioButtonUnchecked).
package d8

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.filled.RadioButtonUnchecked

object u0 {
    /** Icons.Filled.RadioButtonUnchecked: unselected option mark (selected is CheckCircle) (guess) */
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.RadioButtonUnchecked
}
