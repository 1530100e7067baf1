// Stand-in name: q7.g_2 is the R8 name of a material-icons getter file; a() = Icons.Filled.Email (the e-mail field's leading icon; the icon style is not visible in the decompiled call).
package q7

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.ui.graphics.vector.ImageVector

object g_2 {
    /** Icons.Filled.Email */
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.Email
}
