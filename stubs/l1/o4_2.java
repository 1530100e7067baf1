// Stand-in name: l1.o4_2 is an R8-merged holder of androidx.compose.material3 functions (ButtonKt, IconButtonKt, CardKt, DividerKt, MaterialThemeKt, AndroidMenu_androidKt and the Button/Card/RadioButton/TopAppBar color defaults); each member calls the real compiled function, R8-dropped always-default parameters put back as null/0.
package l1;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.MenuItemColors;
import androidx.compose.material3.RadioButtonColors;
import androidx.compose.material3.RadioButtonDefaults;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class o4_2 {
    private o4_2() {
    }

    private static final MethodHandle HORIZONTAL_DIVIDER;
    private static final MethodHandle CARD_COLORS;
    private static final MethodHandle RADIO_COLORS;
    private static final MethodHandle TOP_APP_BAR_COLORS;

    static {
        // All four handles resolve together at class load, so one absent name or signature fails
        // initialization of the whole holder, including members such as a and f that call the
        // library directly.
        try {
            MethodHandles.Lookup lookup = MethodHandles.publicLookup();
            HORIZONTAL_DIVIDER = lookup.findStatic(androidx.compose.material3.DividerKt.class, "HorizontalDivider-9IZ8Weo",
                    MethodType.methodType(void.class, Modifier.class, float.class, long.class, Composer.class, int.class,
                            int.class));
            MethodType colors4 = MethodType.methodType(void.class, long.class, long.class, long.class, long.class,
                    Composer.class, int.class, int.class);
            CARD_COLORS = lookup.findVirtual(CardDefaults.class, "cardColors-ro_MJ88",
                    colors4.changeReturnType(CardColors.class));
            RADIO_COLORS = lookup.findVirtual(RadioButtonDefaults.class, "colors-ro_MJ88",
                    colors4.changeReturnType(RadioButtonColors.class));
            TOP_APP_BAR_COLORS = lookup.findVirtual(TopAppBarDefaults.class, "topAppBarColors-zjMxDiM",
                    MethodType.methodType(TopAppBarColors.class, long.class, long.class, long.class, long.class,
                            long.class, Composer.class, int.class, int.class));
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

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content). */
    public static void a(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding,
            MutableInteractionSource interactionSource, Function3 content, Composer composer, int changed, int defaults) {
        ButtonKt.Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource,
                content, composer, changed, defaults);
    }

    /**
     * TextButton(onClick, modifier, enabled, shape, colors, elevation, border, content); R8 dropped contentPadding and
     * interactionSource (always default; every call site passes null in the four middle slots with their default bits set).
     */
    public static void l(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, BorderStroke border, Function3 content, Composer composer, int changed,
            int defaults) {
        // contentPadding and interactionSource are always null here; they take the library
        // defaults only when the caller's defaults mask sets their bits, whereas the library lets
        // a caller supply them.
        ButtonKt.TextButton(onClick, modifier, enabled, shape, colors, elevation, border, null, null, content, composer,
                changed, defaults);
    }

    /** OutlinedButton(onClick, modifier, enabled, shape, colors, border, contentPadding, interactionSource, content); R8 dropped elevation. */
    public static void j(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            BorderStroke border, PaddingValues contentPadding, MutableInteractionSource interactionSource,
            Function3 content, Composer composer, int changed, int defaults) {
        // Elevation is always null here, so a caller cannot choose it.
        ButtonKt.OutlinedButton(onClick, modifier, enabled, shape, colors, null, border, contentPadding,
                interactionSource, content, composer, changed, defaults);
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content). */
    public static void f(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors,
            MutableInteractionSource interactionSource, Function2 content, Composer composer, int changed,
            int defaults) {
        IconButtonKt.IconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed,
                defaults);
    }

    /** Card(modifier, shape, colors, elevation, border, content). */
    public static void b(Modifier modifier, Shape shape, CardColors colors, CardElevation elevation, BorderStroke border,
            Function3 content, Composer composer, int changed, int defaults) {
        CardKt.Card(modifier, shape, colors, elevation, border, content, composer, changed, defaults);
    }

    /** DropdownMenuItem(text, onClick, modifier, trailingIcon, enabled, colors, contentPadding, interactionSource); R8 dropped leadingIcon. */
    public static void d(Function2 text, Function0 onClick, Modifier modifier, Function2 trailingIcon, boolean enabled,
            MenuItemColors colors, PaddingValues contentPadding, MutableInteractionSource interactionSource,
            Composer composer, int changed, int defaults) {
        androidx.compose.material3.AndroidMenu_androidKt.DropdownMenuItem(text, onClick, modifier, null, trailingIcon,
                enabled, colors, contentPadding, interactionSource, composer, changed, defaults);
    }

    /** HorizontalDivider(modifier, thickness, color). */
    public static void e(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        try {
            HORIZONTAL_DIVIDER.invokeExact(modifier, thickness, color, composer, changed, defaults);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** MaterialTheme(colorScheme, shapes, typography, content). */
    public static void g(ColorScheme colorScheme, Shapes shapes, Typography typography, Function2 content,
            Composer composer, int changed, int defaults) {
        MaterialThemeKt.MaterialTheme(colorScheme, shapes, typography, content, composer, changed, defaults);
    }

    /** CardDefaults.cardColors(containerColor = color); the other three colors default. */
    public static CardColors q(long containerColor, Composer composer) {
        try {
            // $changed is fixed at 0 and $default at 14, which sets bits 1, 2 and 3, so only
            // containerColor is used and the other three colors default rather than taking the 0L
            // values.
            return (CardColors) CARD_COLORS.invokeExact(CardDefaults.INSTANCE, containerColor, 0L, 0L, 0L, composer, 0,
                    14);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** RadioButtonDefaults.colors(selectedColor, unselectedColor) with the caller's default mask; disabled colors default. */
    public static RadioButtonColors s(long selectedColor, long unselectedColor, Composer composer, int defaults) {
        try {
            // OR-ing 12 always sets bits 2 and 3, so the disabled colors default whatever the
            // caller's mask says; bits 0 and 1 still come from the caller.
            return (RadioButtonColors) RADIO_COLORS.invokeExact(RadioButtonDefaults.INSTANCE, selectedColor,
                    unselectedColor, 0L, 0L, composer, 0, defaults | 12);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** TopAppBarDefaults.topAppBarColors(containerColor = color); the other four colors default. */
    public static TopAppBarColors z(long containerColor, Composer composer) {
        try {
            // 30 sets bits 1 to 4, so only containerColor is taken and the other four colors
            // default.
            return (TopAppBarColors) TOP_APP_BAR_COLORS.invokeExact(TopAppBarDefaults.INSTANCE, containerColor, 0L, 0L,
                    0L, 0L, composer, 0, 30);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
}
