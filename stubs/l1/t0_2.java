// Stand-in name: l1.t0_2 is androidx.compose.material3.AppBarKt (R8 name); b(...) = TopAppBar(title, modifier, navigationIcon, actions, windowInsets, colors) in compiled form (the 7-parameter TopAppBar without expandedHeight, hidden from source in material3 1.3 and so called by handle; R8 dropped scrollBehavior, always null).
package l1;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class t0_2 {
    private t0_2() {
    }

    private static final MethodHandle TOP_APP_BAR;

    static {
        try {
            TOP_APP_BAR = MethodHandles.publicLookup().findStatic(androidx.compose.material3.AppBarKt.class,
                    "TopAppBar", MethodType.methodType(void.class, Function2.class, Modifier.class, Function2.class,
                            Function3.class, WindowInsets.class, TopAppBarColors.class,
                            TopAppBarScrollBehavior.class, Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** TopAppBar(title, modifier, navigationIcon, actions, windowInsets, colors, scrollBehavior = null); masks pass through. */
    public static void b(Function2 title, Modifier modifier, Function2 navigationIcon, Function3 actions,
            WindowInsets windowInsets, TopAppBarColors colors, Composer composer, int changed, int defaults) {
        try {
            TOP_APP_BAR.invokeExact(title, modifier, navigationIcon, actions, windowInsets, colors,
                    (TopAppBarScrollBehavior) null, composer, changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }
}
