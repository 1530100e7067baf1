// Stand-in name: l1.ma_2 is androidx.compose.material3.TextFieldKt (R8 name); a(...) = TextField(String value, ...) in compiled form, with R8's dropped always-default slots (readOnly, textStyle, prefix, suffix, supportingText) and $changed2 (always 0) put back.
package l1;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ma_2 {
    private ma_2() {
    }

    /**
     * TextField(value, onValueChange, modifier, enabled, label, placeholder, leadingIcon, trailingIcon, isError,
     * visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource,
     * shape, colors). changed/changed1/defaults are the real $changed, $changed1 and $default (bit numbers of the
     * real 23-parameter TextField); $changed2 is 0. The one call site passes enabled=false and label=null with both
     * default bits set; the R8-dropped readOnly/textStyle pair sits between them, so which of the two booleans and
     * which of the two objects is kept cannot be told apart and makes no difference.
     */
    public static void a(String value, Function1 onValueChange, Modifier modifier, boolean enabled, Function2 label,
            Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, boolean isError,
            VisualTransformation visualTransformation, KeyboardOptions keyboardOptions,
            KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines,
            MutableInteractionSource interactionSource, Shape shape, TextFieldColors colors, Composer composer,
            int changed, int changed1, int defaults) {
        TextFieldKt.TextField(value, onValueChange, modifier, enabled, false, null, label, placeholder, leadingIcon,
                trailingIcon, null, null, null, isError, visualTransformation, keyboardOptions, keyboardActions,
                singleLine, maxLines, minLines, interactionSource, shape, colors, composer, changed, changed1, 0,
                defaults | (1 << 4) | (1 << 5) | (1 << 10) | (1 << 11) | (1 << 12));
    }
}
