// Stand-in name: d8.c9_2 is an R8-merged material-icons holder; each member is an icon getter (Icons.Filled.Schedule).
package d8

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.filled.Schedule

object c9_2 {
    /** Icons.Filled.Schedule: " Llega en ~eta" (guess) */
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.Schedule
}
