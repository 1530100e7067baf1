// Stand-in name: d8.v8_2 is an R8-merged material-icons holder; each member is an icon getter (Icons.Filled.NearMe).
package d8

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.filled.NearMe

object v8_2 {
    /** Icons.Filled.NearMe: "A menos de 2 km" (guess) */
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.NearMe
}
