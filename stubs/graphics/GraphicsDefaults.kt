// Stand-in name: graphics.GraphicsDefaults is a made-up name for ColorKt/RectangleShapeKt (same as f2.j0_2): color(argb) = Color(argb) as a raw Long, rectangle = RectangleShape.
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object GraphicsDefaults {
    /** Color(argb: Long) */
    @JvmStatic
    fun color(argb: Long): Long = Color(argb).value.toLong()

    /** RectangleShape */
    @JvmField val rectangle: Shape = RectangleShape
}
