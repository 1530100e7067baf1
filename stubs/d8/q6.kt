// Stand-in name: d8.q6 is an R8-merged material-icons holder; each member is an icon getter (Icons.Filled.DirectionsCar).
package d8

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.filled.DirectionsCar

object q6 {
    /** Icons.Filled.DirectionsCar: "Carro", selected "Compartido" tab, report type "traffic", pickup ETA */
    @JvmStatic
    fun b(): ImageVector = Icons.Filled.DirectionsCar
}
