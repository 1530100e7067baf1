// Stand-in name: d8.q8_2 is an R8-merged material-icons holder; each member is an icon getter (Icons.Filled.Phone).
package d8

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.filled.Phone

object q8_2 {
    /** Icons.Filled.Phone: "Número Celular" (guess) -- same icon as d8.k1_2.a */
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.Phone
}
