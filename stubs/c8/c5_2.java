// Stand-in name: c8.c5_2 is androidx.activity.compose.BackHandlerKt (R8 name): a = BackHandler in its compiled form.
package c8;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public final class c5_2 {
    private c5_2() {
    }

    /** BackHandler(enabled, onBack, composer, changed, defaults); defaults bit 0 = enabled defaulted (true). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void a(boolean enabled, Function0 onBack, Composer composer, int changed, int defaults) {
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, defaults);
    }
}
