// Stand-in name: w0.n_2 is androidx.compose.foundation.layout.BoxKt (R8 name); a(modifier, composer, changed) = Box(modifier), c(alignment, propagateMinConstraints, composer) = rememberBoxMeasurePolicy(...) ($changed, dropped by R8, passed as 0).
package w0;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

public final class n_2 {
    private n_2() {
    }

    /** Box(modifier) with no content. */
    public static void a(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }

    public static MeasurePolicy c(Alignment alignment, boolean propagateMinConstraints, Composer composer) {
        return BoxKt.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer, 0);
    }
}
