// Stand-in name: d8.p8_2 is an R8-merged material-icons holder; each member is an icon getter (Icons.Filled.Person).
package d8

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.filled.Person

object p8_2 {
    /** Icons.Filled.Person: "Nombre (de Google)" (guess) -- same icon as c8.m_2.a */
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.Person
}
