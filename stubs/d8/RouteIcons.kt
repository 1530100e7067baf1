// Stand-in name: d8.RouteIcons is a readable made-up name for a material icon getter: publishRoute() = Icons.Filled.Add (guess, same icon as d8.z0_2.c: the "Publicar una Ruta" button).
package d8

import androidx.compose.ui.graphics.vector.ImageVector

object RouteIcons {
    /** Icons.Filled.Add (guess) */
    @JvmStatic
    fun publishRoute(): ImageVector = z0_2.c()
}
