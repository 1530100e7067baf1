// Stand-in name: c8.m8_2 is androidx.compose.ui.text.font.FontKt (R8 name): a(resId, weight) = Font(resId, weight) (style and loading strategy defaulted).
package c8

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight

object m8_2 {
    /** Font(resId, weight) */
    @JvmStatic
    fun a(resId: Int, weight: FontWeight): Font = Font(resId, weight)
}
