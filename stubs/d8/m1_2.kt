// Stand-in name: d8.m1_2 is an R8-merged material-icons holder; each member is an icon getter (Icons.Filled.CheckCircle).
package d8

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.filled.CheckCircle

object m1_2 {
    /** Icons.Filled.CheckCircle: "Verificado", selected option mark */
    @JvmStatic
    fun b(): ImageVector = Icons.Filled.CheckCircle
}
