// Stand-in name: u2.j_2 is androidx.compose.ui.node.ComposeUiNode.Companion (R8 name); its statics are the node constructor and setters.
package u2;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class j_2 {
    private j_2() {
    }

    /** ComposeUiNode.Constructor */
    public static final Function0<ComposeUiNode> b = ComposeUiNode.Companion.getConstructor();
    /** ComposeUiNode.SetResolvedCompositionLocals */
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> e =
            ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    /** ComposeUiNode.SetMeasurePolicy */
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> f = ComposeUiNode.Companion.getSetMeasurePolicy();
    /** ComposeUiNode.SetCompositeKeyHash */
    public static final Function2<ComposeUiNode, Integer, Unit> g = ComposeUiNode.Companion.getSetCompositeKeyHash();

    /** ComposeUiNode.Constructor (getter form) */
    public static Function0<ComposeUiNode> a() {
        return ComposeUiNode.Companion.getConstructor();
    }
}
