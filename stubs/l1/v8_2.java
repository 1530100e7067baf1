// Stand-in name: l1.v8_2 is androidx.compose.material3.ScaffoldKt (R8 name); b(...) = Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition, containerColor, contentColor, contentWindowInsets, content) in compiled form.
package l1;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class v8_2 {
    private v8_2() {
    }

    private static final MethodHandle SCAFFOLD;

    static {
        try {
            // Resolved once at class load; if ScaffoldKt has no Scaffold-TvnljyQ with this
            // signature, initialization fails and b can never run.
            SCAFFOLD = MethodHandles.publicLookup().findStatic(androidx.compose.material3.ScaffoldKt.class,
                    "Scaffold-TvnljyQ", MethodType.methodType(void.class, Modifier.class, Function2.class,
                            Function2.class, Function2.class, Function2.class, int.class, long.class, long.class,
                            WindowInsets.class, Function3.class, Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Scaffold(...); masks pass through. */
    public static void b(Modifier modifier, Function2 topBar, Function2 bottomBar, Function2 snackbarHost,
            Function2 floatingActionButton, int floatingActionButtonPosition, long containerColor, long contentColor,
            WindowInsets contentWindowInsets, Function3 content, Composer composer, int changed, int defaults) {
        try {
            SCAFFOLD.invokeExact(modifier, topBar, bottomBar, snackbarHost, floatingActionButton,
                    floatingActionButtonPosition, containerColor, contentColor, contentWindowInsets, content, composer,
                    changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }
}
