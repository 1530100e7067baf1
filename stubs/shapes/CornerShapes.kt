// Stand-in name: shapes.CornerShapes is a made-up name for androidx.compose.foundation.shape.RoundedCornerShapeKt: rounded(r) = RoundedCornerShape(r.dp), circle() = CircleShape.
package shapes

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object CornerShapes {
    /** RoundedCornerShape(radius.dp) */
    @JvmStatic
    fun rounded(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)

    /** CircleShape */
    @JvmStatic
    fun circle(): RoundedCornerShape = CircleShape
}
