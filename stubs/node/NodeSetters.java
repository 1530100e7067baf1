// Stand-in name: node.NodeSetters is a made-up name for ComposeUiNode.Companion (same as u2.j_2): the node constructor and setters.
package node;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NodeSetters {
    private NodeSetters() {
    }

    /** ComposeUiNode.Constructor */
    public static final Function0<ComposeUiNode> factory = u2.j_2.b;
    /** ComposeUiNode.SetMeasurePolicy */
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = u2.j_2.f;
    /** ComposeUiNode.SetResolvedCompositionLocals */
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = u2.j_2.e;
    /** ComposeUiNode.SetCompositeKeyHash */
    public static final Function2<ComposeUiNode, Integer, Unit> setKeyHash = u2.j_2.g;
}
