// Stand-in name: c8.u7_2 is an R8-merged material-icons holder; each member is an icon getter (Icons.AutoMirrored.Filled.ReceiptLong).
package c8

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.automirrored.filled.ReceiptLong

object u7_2 {
    /** Icons.AutoMirrored.Filled.ReceiptLong: selected "Viajes" tab (unselected is AutoMirrored.Outlined.ReceiptLong), empty movements list */
    @JvmStatic
    fun b(): ImageVector = Icons.AutoMirrored.Filled.ReceiptLong
}
