// Stand-in name: composehelpers.ComposeHelpers holds the R8-outlined sequences b.b_2.t/y/l under readable names; each hands on to the b.b_2 member.
package composehelpers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** b.b_2.t: Updater.set(policy, SetMeasurePolicy), Updater.set(locals, SetResolvedCompositionLocals); returns SetCompositeKeyHash. */
    public static Function2<ComposeUiNode, Integer, Unit> applyNodeState(Composer composer, MeasurePolicy measurePolicy,
            Composer composer2, CompositionLocalMap locals) {
        return b.b_2.t(composer, measurePolicy, composer2, locals);
    }

    /** b.b_2.y: content(SkippableUpdater(composer), composer2, changed), then startReplaceGroup(key). */
    public static void materialize(Composer composer, Function3<?, ? super Composer, ? super Integer, ?> content,
            Composer composer2, int changed, int key) {
        b.b_2.y(composer, content, composer2, changed, key);
    }

    /** b.b_2.l: Spacer(modifier.height(dp)), then state.getValue(). */
    public static Object spacerThenValue(Modifier modifier, float dp, Composer composer, State<?> state) {
        return b.b_2.l(modifier, dp, composer, state);
    }
}
