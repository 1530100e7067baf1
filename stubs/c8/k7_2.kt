// Stand-in name: c8.k7_2 is androidx.compose.foundation.BorderKt (R8 name): b = Modifier.border(width.dp, color, shape) with the colour as its raw Long.
package c8

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object k7_2 {
    /** modifier.border(width.dp, Color(color), shape) */
    @JvmStatic
    fun b(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(width.dp, Color(color.toULong()), shape)
}
