// Stand-in name: app.ui.lazy.Button (Java callers, ScreenLambda2) is a made-up holder of material3 buttons in compiled form: showButton = IconButton (l1.o4_2.f), showIconButton = TextButton (l1.o4_2.l), showTextButton = Button (l1.o4_2.a), buttonColors = TopAppBarDefaults.topAppBarColors (l1.o4_2.z). The Kotlin function of the same name (Button.kt) is another thing.
package app.ui.lazy;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class Button {
    private Button() {
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content) */
    public static void showButton(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors,
            MutableInteractionSource interactionSource, Function2 content, Composer composer, int changed,
            int defaults) {
        l1.o4_2.f(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, border, content) */
    public static void showIconButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape,
            ButtonColors colors, ButtonElevation elevation, BorderStroke border, Function3 content, Composer composer,
            int changed, int defaults) {
        l1.o4_2.l(onClick, modifier, enabled, shape, colors, elevation, border, content, composer, changed, defaults);
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content) */
    public static void showTextButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape,
            ButtonColors colors, ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding,
            MutableInteractionSource interactionSource, Function3 content, Composer composer, int changed,
            int defaults) {
        l1.o4_2.a(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource,
                content, composer, changed, defaults);
    }

    /** TopAppBarDefaults.topAppBarColors(containerColor) */
    public static TopAppBarColors buttonColors(long containerColor, Composer composer) {
        return l1.o4_2.z(containerColor, composer);
    }
}
