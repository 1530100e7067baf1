// Stand-in name: d8.i6_2 is an R8-merged material-icons holder; each member is an icon getter (Icons.AutoMirrored.Filled.KeyboardArrowRight).
package d8

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight

object i6_2 {
    /** Icons.AutoMirrored.Filled.KeyboardArrowRight: trailing icon of the "Métodos de pago recibidos" row (guess) */
    @JvmStatic
    fun a(): ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight
}
