// Stand-in name: c8.m_2 is an R8-merged material-icons holder; each member is an icon getter (Icons.Filled.Person).
package c8

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.filled.Person

object m_2 {
    /** Icons.Filled.Person: leading icon of the "Nombre Completo" field (guess) */
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.Person
}
