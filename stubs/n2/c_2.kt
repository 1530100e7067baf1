// Stand-in name: n2.c_2 is androidx.compose.material.icons.outlined.DirectionsCarKt (R8 name); a() = Icons.Outlined.DirectionsCar (guess: the unselected icon paired with Icons.Filled.DirectionsCar in HomeContent's "Compartido" tab).
package n2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.DirectionsCar
import androidx.compose.ui.graphics.vector.ImageVector

object c_2 {
    @JvmStatic
    fun a(): ImageVector = Icons.Outlined.DirectionsCar
}
