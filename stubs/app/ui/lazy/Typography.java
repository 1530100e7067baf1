// Stand-in name: app.ui.lazy.Typography (Java callers, ScreenLambda2) is a made-up holder: DEFAULTS = androidx.compose.material3.ButtonDefaults, textStyle(4 colors, composer, defaults) = ButtonDefaults.buttonColors (l1.y0_2.a).
package app.ui.lazy;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.runtime.Composer;

public final class Typography {
    private Typography() {
    }

    /** ButtonDefaults */
    public static final ButtonDefaults DEFAULTS = ButtonDefaults.INSTANCE;

    /** ButtonDefaults.buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor) */
    public static ButtonColors textStyle(long containerColor, long contentColor, long disabledContainerColor,
            long disabledContentColor, Composer composer, int defaults) {
        return l1.y0_2.a(containerColor, contentColor, disabledContainerColor, disabledContentColor, composer,
                defaults);
    }
}
