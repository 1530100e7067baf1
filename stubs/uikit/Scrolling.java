// Stand-in name: uikit.Scrolling: verticalScroll(modifier, state) = androidx.compose.foundation.verticalScroll(state) with defaults; rememberScrollState(composer) = rememberScrollState(0) in compiled form.
package uikit;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class Scrolling {
    private Scrolling() {
    }

    /** modifier.verticalScroll(state) (enabled = true, default fling, not reversed) */
    public static Modifier verticalScroll(Modifier modifier, ScrollState state) {
        return ScrollKt.verticalScroll(modifier, state, true, null, false);
    }

    /** rememberScrollState() (initial 0) */
    public static ScrollState rememberScrollState(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }
}
