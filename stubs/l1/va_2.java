// Stand-in name: l1.va_2 is androidx.compose.material3.TextKt (R8 name); b(...) = Text(String, ...) in compiled form, with R8's three always-default parameters (fontStyle, textDecoration, onTextLayout) put back as null.
package l1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function1;

public final class va_2 {
    private va_2() {
    }

    private static final MethodHandle TEXT = find("Text--4IGK_g", String.class, Modifier.class, long.class, long.class,
            FontStyle.class, FontWeight.class, FontFamily.class, long.class, TextDecoration.class, TextAlign.class,
            long.class, int.class, boolean.class, int.class, int.class, Function1.class, TextStyle.class,
            Composer.class, int.class, int.class, int.class);

    private static MethodHandle find(String name, Class<?>... params) {
        try {
            return MethodHandles.publicLookup().findStatic(androidx.compose.material3.TextKt.class, name,
                    MethodType.methodType(void.class, params));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow,
     * softWrap, maxLines, minLines, style). The masks are the real Text's ($changed, $changed1, $default) and pass
     * straight through.
     */
    public static void b(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight,
            FontFamily fontFamily, long letterSpacing, TextAlign textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer, int changed,
            int changed1, int defaults) {
        try {
            TEXT.invokeExact(text, modifier, color, fontSize, (FontStyle) null, fontWeight, fontFamily, letterSpacing,
                    (TextDecoration) null, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
                    (Function1) null, style, composer, changed, changed1, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }
}
