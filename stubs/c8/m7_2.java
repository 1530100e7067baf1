// Stand-in name: c8.m7_2 is androidx.compose.foundation.CanvasKt (R8 name): a = Canvas(modifier, onDraw) in its compiled form.
package c8;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class m7_2 {
    private m7_2() {
    }

    /** Canvas(modifier, onDraw, composer, changed) */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void a(Modifier modifier, Function1 onDraw, Composer composer, int changed) {
        CanvasKt.Canvas(modifier, onDraw, composer, changed);
    }
}
