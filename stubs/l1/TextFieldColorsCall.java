// Helper for the l1.p7_2 / l1.da_2 stand-ins: calls the real (Outlined)TextFieldDefaults.colors-0hiis_0 (43 colors) with the kept colors placed at their real positions.
package l1;

import androidx.compose.foundation.text.selection.TextSelectionColors;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Looks up the real 43-color colors() by its compiled name and calls it, putting each given color
 * at its slot and zero or null in every other position.
 */
final class TextFieldColorsCall {
    private TextFieldColorsCall() {
    }

    static MethodHandle handle(Class<?> owner) {
        Class<?>[] params = new Class<?>[43 + 8];
        for (int i = 0; i < 43; i++) {
            params[i] = i == 10 ? TextSelectionColors.class : long.class;
        }
        params[43] = Composer.class;
        for (int i = 44; i < params.length; i++) {
            params[i] = int.class;
        }
        try {
            return MethodHandles.publicLookup().findVirtual(owner, "colors-0hiis_0",
                    MethodType.methodType(TextFieldColors.class, params));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static TextFieldColors call(MethodHandle colorsHandle, Object instance, int[] slots, long[] colors,
            Composer composer, int defaults) {
        Object[] args = new Object[1 + 43 + 8];
        args[0] = instance;
        for (int i = 0; i < 43; i++) {
            args[1 + i] = i == 10 ? null : (Object) 0L;
        }
        for (int k = 0; k < slots.length; k++) {
            args[1 + slots[k]] = colors[k];
        }
        args[1 + 43] = composer;
        // five $changed ints (all 0: uncertain), then $default for parameters 0-30 and 31-42
        for (int i = 0; i < 5; i++) {
            args[1 + 44 + i] = 0;
        }
        args[1 + 49] = defaults;
        // With all twelve bits set, parameters 31-42 always take the real method's own defaults.
        args[1 + 50] = 0xFFF;
        try {
            return (TextFieldColors) colorsHandle.invokeWithArguments(args);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }
}
