// Stand-in name: c8.t_2 is an R8-merged material-icons holder; each member is an icon getter (Icons.Filled.Warning).
package c8

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.filled.Warning

object t_2 {
    /** Icons.Filled.Warning: SOAT reminder warning and the "Permiso de ubicación siempre" diagnostics row (guess) */
    @JvmStatic
    fun b(): ImageVector = Icons.Filled.Warning
}
