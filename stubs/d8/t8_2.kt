// Stand-in name: d8.t8_2 is an R8-merged material-icons holder; each member is an icon getter (Icons.Filled.Flag).
package d8

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.filled.Flag

object t8_2 {
    /** Icons.Filled.Flag: trip ETA item "Viaje" (guess) */
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.Flag
}
