// Stand-in name: c8.n7_2 is an R8-merged material-icons holder; each member is an icon getter (Icons.AutoMirrored.Filled.ArrowBack).
package c8

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.automirrored.filled.ArrowBack

object n7_2 {
    /** Icons.AutoMirrored.Filled.ArrowBack: "Atrás" */
    @JvmStatic
    fun b(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack
}
