// Stand-in name: b0.g_2 is a material-icons getter file (R8 name); a() = Icons.Filled.Lock (the password field's icon; icon style not visible in the call, Filled assumed).
package b0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.ui.graphics.vector.ImageVector

object g_2 {
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.Lock
}
