// Stand-in name: s2.v0_2 is androidx.compose.ui.layout.LayoutKt (R8 name); h = modifierMaterializerOf.
package s2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class v0_2 {
    private v0_2() {
    }

    /** modifierMaterializerOf(modifier) */
    public static Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> h(Modifier modifier) {
        return LayoutKt.modifierMaterializerOf(modifier);
    }
}
