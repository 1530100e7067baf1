// Stand-in name: widgets.Spacers: spacer(composer, modifier) = androidx.compose.foundation.layout.Spacer(modifier) in compiled form ($changed 0).
package widgets;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class Spacers {
    private Spacers() {
    }

    public static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
