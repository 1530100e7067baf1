// Stand-in name: d8.i8_2 is an R8-merged material-icons holder; each member is an icon getter (Icons.Filled.Navigation).
package d8

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.filled.Navigation

object i8_2 {
    /** Icons.Filled.Navigation: "Navegación" / navigate button (the readable map options use Filled.Navigation) */
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.Navigation
}
