// Stand-in name: d8.f9_2 is an R8-merged material-icons holder; each member is an icon getter (Icons.Filled.Share).
package d8

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.filled.Share

object f9_2 {
    /** Icons.Filled.Share: "Compartir" / "Compartir tiquete" */
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.Share
}
