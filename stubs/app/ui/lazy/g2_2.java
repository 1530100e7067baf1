// Stand-in name: app.ui.lazy.g2_2 is androidx.compose.material3.ColorSchemeKt (R8 name); a = LocalColorScheme, e(...) = lightColorScheme(...) with the compiler's default mask.
package app.ui.lazy;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.Arrays;

public final class g2_2 {
    private g2_2() {
    }

    /** LocalColorScheme (internal in Kotlin, public in bytecode). */
    public static final ProvidableCompositionLocal<ColorScheme> a = ColorSchemeKt.getLocalColorScheme();

    private static final MethodHandle LIGHT_COLOR_SCHEME;

    static {
        Class<?>[] params = new Class<?>[39];
        Arrays.fill(params, 0, 36, long.class);
        params[36] = int.class;
        params[37] = int.class;
        params[38] = Object.class;
        try {
            LIGHT_COLOR_SCHEME = MethodHandles.lookup().findStatic(ColorSchemeKt.class,
                    "lightColorScheme-C-Xl9yA$default", MethodType.methodType(ColorScheme.class, params))
                    .asSpreader(0, long[].class, 36);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * lightColorScheme(primary, onPrimary, secondary, onSecondary, tertiary, onTertiary, background,
     * onBackground, surface, onSurface) as compiled: R8 kept only these ten colours (positions 0, 1, 5, 6,
     * 9, 10, 13, 14, 15, 16 of the 36); mask is the first default mask, the last four colours default.
     */
    public static ColorScheme e(long primary, long onPrimary, long secondary, long onSecondary, long tertiary,
            long onTertiary, long background, long onBackground, long surface, long onSurface, int mask) {
        long[] colors = new long[36];
        colors[0] = primary;
        colors[1] = onPrimary;
        colors[5] = secondary;
        colors[6] = onSecondary;
        colors[9] = tertiary;
        colors[10] = onTertiary;
        colors[13] = background;
        colors[14] = onBackground;
        colors[15] = surface;
        colors[16] = onSurface;
        try {
            return (ColorScheme) LIGHT_COLOR_SCHEME.invoke(colors, mask, 15, null);
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }
}
