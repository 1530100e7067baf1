// Stand-in name: material.TextFieldColorDefaults is androidx.compose.material3.OutlinedTextFieldDefaults; colors(...) hands on to the l1.p7_2.c stand-in (same 13 colors and $default mask).
package material

import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composer

object TextFieldColorDefaults {
    @JvmStatic
    fun colors(
        c0: Long, c1: Long, c2: Long, c3: Long, c4: Long, c5: Long, c6: Long, c7: Long, c8: Long, c9: Long,
        c10: Long, c11: Long, c12: Long, composer: Composer, defaults: Int,
    ): TextFieldColors = l1.p7_2.c(c0, c1, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11, c12, composer, defaults)
}
