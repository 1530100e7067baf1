// Stand-in name: l1.i8_2 is androidx.compose.material3.ProgressIndicatorKt (R8 name); a(...) = CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap) in compiled form.
package l1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Calls the real compiled CircularProgressIndicator through a method handle found once at class
 * load, passing the change and default masks on unchanged.
 */
public final class i8_2 {
    private i8_2() {
    }

    private static final MethodHandle CIRCULAR;

    static {
        try {
            CIRCULAR = MethodHandles.publicLookup().findStatic(androidx.compose.material3.ProgressIndicatorKt.class,
                    "CircularProgressIndicator-LxG7B9w", MethodType.methodType(void.class, Modifier.class, long.class,
                            float.class, long.class, int.class, Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap); masks pass through. */
    public static void a(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            Composer composer, int changed, int defaults) {
        try {
            CIRCULAR.invokeExact(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }
}
