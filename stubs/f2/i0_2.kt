// Stand-in name: f2.i0_2 is androidx.compose.ui.graphics.RadialGradient (R8 name; internal constructor, R8 kept only colors, center, radius).
package f2

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.geometry.Offset

/** `f2.i0_2(colors, center, radius)` = Brush.radialGradient(colors, center, radius) (stops null, TileMode.Clamp). center is a raw Offset. */
fun i0_2(colors: List<Color>, center: Long, radius: Float): Brush =
    Brush.radialGradient(colors, Offset(Float.fromBits((center shr 32).toInt()), Float.fromBits(center.toInt())), radius)
