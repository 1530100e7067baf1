// Stand-in name: f2.r0_2 is androidx.compose.ui.graphics.SolidColor (R8 name). The decompiled code only builds it from a raw colour and hands it to j2.e_2.a (ImageVector.Builder.addPath), so this holder keeps the real SolidColor in `brush`.
package f2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

open class r0_2(color: Long) {
    /** The real brush: SolidColor(Color(color)). */
    @JvmField
    val brush: SolidColor = SolidColor(Color(color.toULong()))
}
