// Stand-in name: androidx.compose.foundation.layout.c_2 is androidx.compose.foundation.layout.SizeKt (R8 name): c = fillMaxSize() element, e = fillMaxWidth(fraction), f = fillMaxWidth(), g = height, n = size, q = width, s = wrapContentHeight().
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object c_2 {
    /** FillWholeMaxSize, i.e. Modifier.fillMaxSize() (the real element class is not public, so this is typed Modifier). */
    @JvmField
    val c: Modifier = Modifier.fillMaxSize()

    /** modifier.fillMaxWidth(fraction) */
    @JvmStatic
    fun e(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** modifier.fillMaxWidth() */
    @JvmStatic
    fun f(modifier: Modifier): Modifier = modifier.fillMaxWidth()

    /** modifier.height(height.dp) */
    @JvmStatic
    fun g(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    @JvmStatic
    fun g(modifier: Modifier, height: Int): Modifier = modifier.height(height.dp)

    /** modifier.size(size.dp) */
    @JvmStatic
    fun n(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    @JvmStatic
    fun n(modifier: Modifier, size: Int): Modifier = modifier.size(size.dp)

    /** modifier.width(width.dp) */
    @JvmStatic
    fun q(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    @JvmStatic
    fun q(modifier: Modifier, width: Int): Modifier = modifier.width(width.dp)

    /** modifier.wrapContentHeight() (identity inferred from the name order of SizeKt; the one caller sizes a sheet). */
    @JvmStatic
    fun s(modifier: Modifier): Modifier = modifier.wrapContentHeight()
}
