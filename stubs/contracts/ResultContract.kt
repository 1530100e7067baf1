// Stand-in name: contracts.ResultContract(kind) is the R8-merged ActivityResultContracts class; kind 3 is ActivityResultContracts.RequestPermission (the profile screen's camera permission, which PhotoChangeAction launches with "android.permission.CAMERA").
package contracts

import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/** ResultContract(3) = ActivityResultContracts.RequestPermission(); no other kind is used. */
fun ResultContract(kind: Int): ActivityResultContract<String, Boolean> = when (kind) {
    3 -> ActivityResultContracts.RequestPermission()
    else -> throw IllegalArgumentException("ResultContract kind $kind")
}
