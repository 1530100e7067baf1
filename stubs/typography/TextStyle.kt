// Stand-in name: typography.TextStyle is a made-up name for androidx.compose.ui.text.TextStyle (same as c3.e0_2, including the compiled default-arguments constructor).
package typography

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

typealias TextStyle = androidx.compose.ui.text.TextStyle

/** The compiled default-arguments constructor, see c3.e0_2. */
fun TextStyle(
    color: Long,
    fontSize: Long,
    fontWeight: FontWeight?,
    fontFamily: FontFamily?,
    letterSpacing: Long,
    lineHeight: Long,
    defaults: Int,
): TextStyle = c3.e0_2(color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, defaults)
