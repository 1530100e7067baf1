// Stand-in name: material.Controls holds material3 IconButton, HorizontalDivider and Button in compiled form; each hands on to its l1.o4_2 stand-in (f, e, a).
package material

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.IconButtonColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object Controls {
    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content) */
    @JvmStatic
    fun iconButton(
        onClick: Function0<*>?, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?,
        interactionSource: MutableInteractionSource?, content: Function2<*, *, *>?, composer: Composer, changed: Int,
        defaults: Int,
    ) = l1.o4_2.f(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults)

    /** HorizontalDivider(modifier, thickness, color) */
    @JvmStatic
    fun divider(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) =
        l1.o4_2.e(modifier, thickness, color, composer, changed, defaults)

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content) */
    @JvmStatic
    fun button(
        onClick: Function0<*>?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?, content: Function3<*, *, *, *>?, composer: Composer,
        changed: Int, defaults: Int,
    ) = l1.o4_2.a(
        onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content,
        composer, changed, defaults,
    )
}
