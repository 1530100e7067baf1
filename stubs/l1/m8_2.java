// Stand-in name: l1.m8_2 is androidx.compose.material3.RadioButtonKt (R8 name); a(...) = RadioButton(selected, onClick, modifier, enabled, colors, interactionSource) in compiled form.
package l1;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.RadioButtonColors;
import androidx.compose.material3.RadioButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

public final class m8_2 {
    private m8_2() {
    }

    /** RadioButton(selected, onClick, modifier, enabled, colors, interactionSource); masks pass through. */
    public static void a(boolean selected, Function0 onClick, Modifier modifier, boolean enabled,
            RadioButtonColors colors, MutableInteractionSource interactionSource, Composer composer, int changed,
            int defaults) {
        RadioButtonKt.RadioButton(selected, onClick, modifier, enabled, colors, interactionSource, composer, changed,
                defaults);
    }
}
