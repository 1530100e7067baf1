// Stand-in name: a0.p_2 is an R8-merged static holder; d() = a material icon getter, taken to be Icons.Filled.LocationOn (its callers show it for "Direcciones" and on the location-permission screen: the exact icon is a guess). Its a(context) belongs to the CameraX internals and is not written here.
package a0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.ui.graphics.vector.ImageVector

object p_2 {
    @JvmStatic
    fun d(): ImageVector = Icons.Filled.LocationOn
}
