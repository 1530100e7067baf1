// Stand-in name: androidx.compose.foundation.a_2 is an R8-merged holder of androidx.compose.foundation BackgroundKt and ClickableKt: b = background(color, shape), c = background(color), e = clickable(interactionSource, indication, ...), f = clickable(enabled, ...); colors are packed Color longs, masks are the real $default masks.
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role

object a_2 {
    @Suppress("UNCHECKED_CAST")
    private fun Function0<*>.asUnit(): () -> Unit = this as () -> Unit

    /** modifier.background(Color(color), shape) */
    @JvmStatic
    fun b(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /** modifier.background(Color(color)) (RectangleShape) */
    @JvmStatic
    fun c(modifier: Modifier, color: Long): Modifier = modifier.background(Color(color.toULong()), RectangleShape)

    /**
     * modifier.clickable(interactionSource, indication, enabled, onClickLabel, role = null, onClick); mask bits
     * 2/3/4 default enabled (true), onClickLabel and role (null). R8 dropped one of the always-null
     * onClickLabel/role slots.
     */
    @JvmStatic
    fun e(
        modifier: Modifier,
        interactionSource: MutableInteractionSource?,
        indication: Indication?,
        enabled: Boolean,
        onClickLabel: String?,
        onClick: Function0<*>,
        mask: Int,
    ): Modifier = modifier.clickable(
        interactionSource = interactionSource,
        indication = indication,
        enabled = if (mask and 4 != 0) true else enabled,
        onClickLabel = if (mask and 8 != 0) null else onClickLabel,
        role = null as Role?,
        onClick = onClick.asUnit(),
    )

    /**
     * modifier.clickable(enabled, onClickLabel, role = null, onClick); mask bits 0/1/2 default enabled (true),
     * onClickLabel and role (null). R8 dropped one of the always-null onClickLabel/role slots.
     */
    @JvmStatic
    fun f(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Function0<*>, mask: Int): Modifier =
        modifier.clickable(
            enabled = if (mask and 1 != 0) true else enabled,
            onClickLabel = if (mask and 2 != 0) null else onClickLabel,
            role = null,
            onClick = onClick.asUnit(),
        )
}
