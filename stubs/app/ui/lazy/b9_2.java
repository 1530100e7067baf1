// Stand-in name: app.ui.lazy.b9_2 is androidx.compose.material3.ShapesKt (R8 name); a = LocalShapes.
package app.ui.lazy;

import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class b9_2 {
    private b9_2() {
    }

    /** LocalShapes (internal in Kotlin, public in bytecode). */
    public static final ProvidableCompositionLocal<Shapes> a = ShapesKt.getLocalShapes();
}
