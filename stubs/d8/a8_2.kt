// Stand-in name: d8.a8_2 is an R8-merged material-icons holder; each member is an icon getter (Icons.Filled.Lock).
package d8

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.filled.Lock

object a8_2 {
    /** Icons.Filled.Lock: "Privacidad y mis datos", password field icon (guess) */
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.Lock
}
