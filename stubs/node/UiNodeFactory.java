// Stand-in name: node.UiNodeFactory is a made-up name for ComposeUiNode.Companion (same as u2.j_2): nodeConstructor() = ComposeUiNode.Constructor.
package node;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

public final class UiNodeFactory {
    private UiNodeFactory() {
    }

    /** ComposeUiNode.Constructor */
    public static Function0<ComposeUiNode> nodeConstructor() {
        return u2.j_2.a();
    }
}
