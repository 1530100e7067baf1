// Stand-in name: d8.t6_2 is an R8-merged material-icons holder; each member is an icon getter (Icons.Filled.Email).
package d8

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.filled.Email

object t6_2 {
    /** Icons.Filled.Email: "Email (de Google)" */
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.Email
}
