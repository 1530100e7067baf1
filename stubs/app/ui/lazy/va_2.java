// Stand-in name: app.ui.lazy.va_2 is androidx.compose.material3.TextKt (R8 name, the same class as l1.va_2): b(...) = Text(String, ...) in its compiled form.
package app.ui.lazy;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;

public final class va_2 {
    private va_2() {
    }

    /** LocalTextStyle (TextKt). */
    public static final ProvidableCompositionLocal<TextStyle> a = androidx.compose.material3.TextKt.getLocalTextStyle();

    /** Same call as l1.va_2.b (material3 Text); the masks pass straight through. */
    public static void b(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight,
            FontFamily fontFamily, long letterSpacing, TextAlign textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer, int changed,
            int changed1, int defaults) {
        l1.va_2.b(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
