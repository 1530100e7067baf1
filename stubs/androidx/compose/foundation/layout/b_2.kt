// Stand-in name: androidx.compose.foundation.layout.b_2 is androidx.compose.foundation.layout.PaddingKt (R8 name): b = PaddingValues(h, v, mask), i = padding(PaddingValues), j = padding(all), k = padding(h, v), l = padding(h, v, mask), m = padding(start, top, end, bottom, mask); a mask bit set means that argument takes its default 0.dp.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object b_2 {
    private fun Float.orZero(mask: Int, bit: Int): Dp = if (mask and (1 shl bit) != 0) 0.dp else this.dp

    /** PaddingValues(horizontal, vertical) with the $default mask. */
    @JvmStatic
    fun b(horizontal: Float, vertical: Float, mask: Int): PaddingValues =
        PaddingValues(horizontal.orZero(mask, 0), vertical.orZero(mask, 1))

    /** modifier.padding(paddingValues) */
    @JvmStatic
    fun i(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)

    /** modifier.padding(all.dp) */
    @JvmStatic
    fun j(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic
    fun j(modifier: Modifier, all: Int): Modifier = modifier.padding(all.dp)

    /** modifier.padding(horizontal.dp, vertical.dp) */
    @JvmStatic
    fun k(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal.dp, vertical.dp)

    /** modifier.padding(horizontal, vertical) with the $default mask. */
    @JvmStatic
    fun l(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(horizontal.orZero(mask, 0), vertical.orZero(mask, 1))

    /** modifier.padding(start, top, end, bottom) with the $default mask. */
    @JvmStatic
    fun m(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(start.orZero(mask, 0), top.orZero(mask, 1), end.orZero(mask, 2), bottom.orZero(mask, 3))
}
