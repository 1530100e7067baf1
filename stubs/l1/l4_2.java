// Stand-in name: l1.l4_2 is androidx.compose.material3.DatePickerKt (R8 name); b(...) = DatePicker(state, modifier, dateFormatter, title, headline, showModeToggle, colors) in compiled form.
package l1;

import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DatePickerState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class l4_2 {
    private l4_2() {
    }

    /** DatePicker(state, modifier, dateFormatter, title, headline, showModeToggle, colors); masks pass through. */
    public static void b(DatePickerState state, Modifier modifier, DatePickerFormatter dateFormatter, Function2 title,
            Function2 headline, boolean showModeToggle, DatePickerColors colors, Composer composer, int changed,
            int defaults) {
        DatePickerKt.DatePicker(state, modifier, dateFormatter, title, headline, showModeToggle, colors, composer,
                changed, defaults);
    }
}
