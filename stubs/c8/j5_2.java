// Stand-in name: c8.j5_2 is androidx.navigation.compose.NavGraphBuilderKt (R8 name); b(builder, route, arguments, content, mask) = composable$default with deepLinks and the transitions defaulted.
package c8;

import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function4;

public final class j5_2 {
    private j5_2() {
    }

    /**
     * composable(route, arguments, content) as the decompiled $default call: mask bit 2 means arguments
     * defaulted (emptyList()); deepLinks, enter/exit/popEnter/popExit transitions and sizeTransform
     * always take their defaults (emptyList(), null). content is the ComposableLambda of
     * (AnimatedContentScope, NavBackStackEntry, Composer, Int).
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void b(NavGraphBuilder builder, String route, List arguments, Function4 content, int mask) {
        List args = (mask & 2) != 0 ? Collections.emptyList() : arguments;
        NavGraphBuilderKt.composable(builder, route, args, Collections.emptyList(),
                null, null, null, null, null, content);
    }
}
