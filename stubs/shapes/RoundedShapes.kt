// Stand-in name: shapes.RoundedShapes is a made-up name for androidx.compose.foundation.shape.RoundedCornerShapeKt: circle = CircleShape.
package shapes

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape

object RoundedShapes {
    /** CircleShape */
    @JvmField val circle: RoundedCornerShape = CircleShape
}
