// Stand-in name: measure.Materializers is a made-up name for androidx.compose.ui.layout.LayoutKt (same as s2.v0_2): materializerOf = modifierMaterializerOf.
package measure;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class Materializers {
    private Materializers() {
    }

    /** modifierMaterializerOf(modifier) */
    public static Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf(Modifier modifier) {
        return s2.v0_2.h(modifier);
    }
}
