// Stand-in name: d5.ResultContract(kind) is the R8-merged ActivityResultContracts class; kind 2 is ActivityResultContracts.RequestMultiplePermissions.
package d5

import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/** ResultContract(2) = ActivityResultContracts.RequestMultiplePermissions(); no other kind is used. */
fun ResultContract(kind: Int): ActivityResultContract<Array<String>, Map<String, Boolean>> = when (kind) {
    2 -> ActivityResultContracts.RequestMultiplePermissions()
    else -> throw IllegalArgumentException("ResultContract kind $kind")
}
