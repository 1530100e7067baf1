// Stand-in name: l1.y0_2 is androidx.compose.material3.ButtonDefaults (R8 name, members made static); a = buttonColors(4 colors), d = outlinedButtonColors(containerColor, contentColor); the caller's int is the $default mask ($changed was always 0 and dropped by R8).
package l1;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.runtime.Composer;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class y0_2 {
    private y0_2() {
    }

    private static final MethodHandle BUTTON_COLORS = find("buttonColors-ro_MJ88");
    private static final MethodHandle OUTLINED_BUTTON_COLORS = find("outlinedButtonColors-ro_MJ88");

    private static MethodHandle find(String name) {
        try {
            return MethodHandles.publicLookup().findVirtual(ButtonDefaults.class, name,
                    MethodType.methodType(ButtonColors.class, long.class, long.class, long.class, long.class,
                            Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static RuntimeException rethrow(Throwable t) {
        if (t instanceof RuntimeException) {
            throw (RuntimeException) t;
        }
        if (t instanceof Error) {
            throw (Error) t;
        }
        return new RuntimeException(t);
    }

    /** ButtonDefaults.buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor). */
    public static ButtonColors a(long containerColor, long contentColor, long disabledContainerColor,
            long disabledContentColor, Composer composer, int defaults) {
        try {
            return (ButtonColors) BUTTON_COLORS.invokeExact(ButtonDefaults.INSTANCE, containerColor, contentColor,
                    disabledContainerColor, disabledContentColor, composer, 0, defaults);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** ButtonDefaults.outlinedButtonColors(containerColor, contentColor); the disabled colors default. */
    public static ButtonColors d(long containerColor, long contentColor, Composer composer, int defaults) {
        try {
            // OR-ing 12 forces bits 2 and 3, so the disabled colors default even if the caller
            // clears them; both members also fix $changed at 0.
            return (ButtonColors) OUTLINED_BUTTON_COLORS.invokeExact(ButtonDefaults.INSTANCE, containerColor,
                    contentColor, 0L, 0L, composer, 0, defaults | 12);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
}
