// Stand-in name: c8.q7_2 is androidx.compose.foundation.ScrollKt (R8 name): b = rememberScrollState(0), c = Modifier.verticalScroll(state) with the other arguments defaulted.
package c8;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class q7_2 {
    private q7_2() {
    }

    /** rememberScrollState(initial = 0) in its compiled form (changed 0, initial defaulted). */
    public static ScrollState b(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** modifier.verticalScroll(state) (enabled = true, flingBehavior = null, reverseScrolling = false) */
    public static Modifier c(Modifier modifier, ScrollState state) {
        return ScrollKt.verticalScroll(modifier, state, true, null, false);
    }
}
