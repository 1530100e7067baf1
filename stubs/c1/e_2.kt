// Stand-in name: c1.e_2 is androidx.compose.foundation.shape.RoundedCornerShapeKt (R8 name): a = CircleShape, b(size) = RoundedCornerShape(size.dp) (a Dp size, also when written as an Int).
package c1

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object e_2 {
    /** CircleShape */
    @JvmField
    val a: RoundedCornerShape = CircleShape

    /** RoundedCornerShape(size.dp) */
    @JvmStatic
    fun b(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)

    /** RoundedCornerShape(size.dp): the decompiled argument is a Dp, not a percent. */
    @JvmStatic
    fun b(size: Int): RoundedCornerShape = RoundedCornerShape(size.dp)
}
