// Stand-in name: l1.t9_2 is androidx.compose.material3.SurfaceKt (R8 name); a(...) = Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content) in compiled form.
package l1;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function2;

public final class t9_2 {
    private t9_2() {
    }

    private static final MethodHandle SURFACE;

    static {
        try {
            // Resolved once at class load; if SurfaceKt has no Surface-T9BRK9s with this
            // signature, initialization fails and a can never run.
            SURFACE = MethodHandles.publicLookup().findStatic(androidx.compose.material3.SurfaceKt.class,
                    "Surface-T9BRK9s", MethodType.methodType(void.class, Modifier.class, Shape.class, long.class,
                            long.class, float.class, float.class, BorderStroke.class, Function2.class, Composer.class,
                            int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content); masks pass through. */
    public static void a(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, BorderStroke border, Function2 content, Composer composer, int changed,
            int defaults) {
        try {
            SURFACE.invokeExact(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content,
                    composer, changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }
}
