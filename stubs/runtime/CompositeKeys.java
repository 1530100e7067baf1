// Stand-in name: runtime.CompositeKeys is androidx.compose.runtime.ComposablesKt; currentHash(composer) = currentCompositeKeyHash (the decompiled n1.p_2.D).
package runtime;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;

public final class CompositeKeys {
    private CompositeKeys() {
    }

    /** currentCompositeKeyHash */
    public static int currentHash(Composer composer) {
        return ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
    }
}
