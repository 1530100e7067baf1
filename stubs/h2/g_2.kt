// Stand-in name: h2.g_2 is androidx.compose.ui.graphics.drawscope.Fill (R8 name); a is the object itself.
package h2

import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

object g_2 {
    /** Fill */
    @JvmField val a: DrawStyle = Fill
}
