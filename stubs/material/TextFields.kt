// Stand-in name: material.TextFields is androidx.compose.material3.OutlinedTextField in compiled form; outlinedTextField(...) hands on to the l1.z7_2.b stand-in (same argument list).
package material

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

object TextFields {
    /**
     * The argument list has a prefix slot but no suffix slot, unlike material3's
     * OutlinedTextField, which takes a suffix right after prefix.
     */
    @JvmStatic
    fun outlinedTextField(
        value: String?, onValueChange: Function1<*, *>?, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
        textStyle: TextStyle?, label: Function2<*, *, *>?, placeholder: Function2<*, *, *>?,
        leadingIcon: Function2<*, *, *>?, trailingIcon: Function2<*, *, *>?, prefix: Function2<*, *, *>?,
        supportingText: Function2<*, *, *>?, isError: Boolean, visualTransformation: VisualTransformation?,
        keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?, singleLine: Boolean, maxLines: Int,
        minLines: Int, interactionSource: MutableInteractionSource?, shape: Shape?, colors: TextFieldColors?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = l1.z7_2.b(
        value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon,
        prefix, supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines,
        minLines, interactionSource, shape, colors, composer, changed, changed1, defaults,
    )
}
