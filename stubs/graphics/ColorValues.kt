// Stand-in name: graphics.ColorValues is a made-up name for androidx.compose.ui.graphics.ColorKt / Color.Companion as raw Color Longs (same as f2.j0_2.c, f2.u_2.e, f2.u_2.b).
package graphics

import androidx.compose.ui.graphics.Color

object ColorValues {
    /** Color(argb: Long) */
    @JvmStatic
    fun fromArgb(argb: Long): Long = Color(argb).value.toLong()

    /** Color.White */
    @JvmStatic
    fun white(): Long = Color.White.value.toLong()

    /** Color.Black */
    @JvmStatic
    fun black(): Long = Color.Black.value.toLong()
}
