// Stand-in name: d8.ga_2 is an R8-merged material-icons holder; each member is an icon getter (Icons.Outlined.AccountBalanceWallet).
package d8

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.outlined.AccountBalanceWallet

object ga_2 {
    /** Icons.Outlined.AccountBalanceWallet: unselected "Cartera" tab (selected is d8.s0_2.a) */
    @JvmStatic
    fun a(): ImageVector = Icons.Outlined.AccountBalanceWallet
}
