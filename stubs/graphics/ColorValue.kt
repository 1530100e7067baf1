// Stand-in name: graphics.ColorValue is a made-up name for androidx.compose.ui.graphics.Color.Companion constants as raw Color Longs (as graphics.ColorValues): BLACK = Color.Black.
package graphics

import androidx.compose.ui.graphics.Color

object ColorValue {
    /** Color.Black */
    @JvmField
    val BLACK: Long = Color.Black.value.toLong()
}
