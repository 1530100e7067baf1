// Stand-in name: f2.TimedList is a made-up name for androidx.compose.ui.graphics.LinearGradient (internal constructor): `TimedList(colors, start, end)` = Brush.linearGradient(colors, start, end) (stops null, TileMode.Clamp); start/end are raw packed Offsets.
package f2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradient

typealias TimedList = LinearGradient

/** Brush.linearGradient(colors, Offset(start), Offset(end)) */
@Suppress("UNCHECKED_CAST")
fun TimedList(colors: List<*>, start: Long, end: Long): LinearGradient = Brush.linearGradient(
    colors as List<Color>,
    Offset(Float.fromBits((start shr 32).toInt()), Float.fromBits(start.toInt())),
    Offset(Float.fromBits((end shr 32).toInt()), Float.fromBits(end.toInt())),
) as LinearGradient
