// Stand-in name: wc.l_2 is an R8-merged material-icons holder; a() is an icon getter, taken to be Icons.Filled.History (guess: the drawer's "Mis Viajes"/history entry).
package wc

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.History
import androidx.compose.ui.graphics.vector.ImageVector

object l_2 {
    /** Icons.Filled.History (guess): "Mis Viajes" */
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.History
}
