// Stand-in name: d8.s0_2 is an R8-merged material-icons holder; each member is an icon getter (Icons.Filled.AccountBalanceWallet).
package d8

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.filled.AccountBalanceWallet

object s0_2 {
    /** Icons.Filled.AccountBalanceWallet: selected "Cartera" tab, "Mi saldo" */
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.AccountBalanceWallet
}
