// Stand-in name: runtime.Updaters is androidx.compose.runtime.Updater; set(value, composer, block) = Updater(composer).set(value, block) (the decompiled n1.p_2.S).
package runtime;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class Updaters {
    private Updaters() {
    }

    /** Updater(composer).set(value, block) */
    public static <T, V> void set(V value, Composer composer, Function2<? super T, ? super V, Unit> block) {
        n1.p_2.S(value, composer, block);
    }
}
