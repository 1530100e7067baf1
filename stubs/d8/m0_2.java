// Stand-in name: d8.m0_2 is androidx.compose.foundation.layout.SpacerKt (R8 outlined call); a(composer, modifier) = Spacer(modifier) with changed 0.
package d8;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class m0_2 {
    private m0_2() {
    }

    /** Spacer(modifier, composer, 0) */
    public static void a(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
