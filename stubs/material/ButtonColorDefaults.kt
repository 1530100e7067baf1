// Stand-in name: material.ButtonColorDefaults is androidx.compose.material3.ButtonDefaults; buttonColors(...) hands on to the l1.y0_2.a stand-in (4 colors and the $default mask).
package material

import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composer

object ButtonColorDefaults {
    @JvmStatic
    fun buttonColors(
        containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long,
        composer: Composer, defaults: Int,
    ): ButtonColors = l1.y0_2.a(
        containerColor, contentColor, disabledContainerColor, disabledContentColor, composer, defaults,
    )
}
