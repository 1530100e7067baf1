// Stand-in name: d8.a9_2 is an R8-merged material-icons holder; each member is an icon getter (Icons.Filled.Remove).
package d8

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.filled.Remove

object a9_2 {
    /** Icons.Filled.Remove: "Menos" / "Bajar" (the readable screen uses Remove/Add for -/+) */
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.Remove
}
