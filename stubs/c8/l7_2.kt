// Stand-in name: c8.l7_2 is androidx.compose.foundation.BorderStrokeKt (R8 name): a = BorderStroke(width.dp, color) with the colour as its raw Long.
package c8

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object l7_2 {
    /** BorderStroke(width.dp, Color(color)) */
    @JvmStatic
    fun a(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))
}
