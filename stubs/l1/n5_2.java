// Stand-in name: l1.n5_2 is androidx.compose.material3.IconKt (R8 name); b(...) = Icon(imageVector | painter | bitmap, contentDescription, modifier, tint) in compiled form.
package l1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class n5_2 {
    private n5_2() {
    }

    /**
     * Resolved once at class load; if IconKt has no public Icon-ww6aTOc with this signature,
     * initialization fails and all three b overloads become unusable, a failure the library's Icon
     * itself does not have.
     */
    private static final MethodHandle VECTOR = find(ImageVector.class);
    private static final MethodHandle PAINTER = find(Painter.class);
    private static final MethodHandle BITMAP = find(ImageBitmap.class);

    private static MethodHandle find(Class<?> image) {
        try {
            return MethodHandles.publicLookup().findStatic(androidx.compose.material3.IconKt.class, "Icon-ww6aTOc",
                    MethodType.methodType(void.class, image, String.class, Modifier.class, long.class, Composer.class,
                            int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Icon(imageVector, contentDescription, modifier, tint); changed and default masks pass through. */
    public static void b(ImageVector icon, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        try {
            VECTOR.invokeExact(icon, contentDescription, modifier, tint, composer, changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }

    /** Icon(painter, contentDescription, modifier, tint). */
    public static void b(Painter icon, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        try {
            PAINTER.invokeExact(icon, contentDescription, modifier, tint, composer, changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }

    /** Icon(bitmap, contentDescription, modifier, tint). */
    public static void b(ImageBitmap icon, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        try {
            BITMAP.invokeExact(icon, contentDescription, modifier, tint, composer, changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }
}
