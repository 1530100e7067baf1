// Stand-in name: contracts.ResultContract(kind) is the R8-merged ActivityResultContracts class; kind 3 is ActivityResultContracts.TakePicturePreview.
package contracts

import android.graphics.Bitmap
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/** ResultContract(3) = ActivityResultContracts.TakePicturePreview(); no other kind is used. */
fun ResultContract(kind: Int): ActivityResultContract<Void?, Bitmap?> = when (kind) {
    3 -> ActivityResultContracts.TakePicturePreview()
    else -> throw IllegalArgumentException("ResultContract kind $kind")
}
