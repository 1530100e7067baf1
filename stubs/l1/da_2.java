// Stand-in name: l1.da_2 is androidx.compose.material3.TextFieldDefaults (R8 name, members made static); c(...) = colors(...) reduced by R8 to 10 colors and the first $default mask.
package l1;

import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldDefaults;
import androidx.compose.runtime.Composer;

public final class da_2 {
    private da_2() {
    }

    /**
     * The 10 kept colors land at these positions of the real 43-parameter colors() (proven by the caller's mask):
     * 0 focusedTextColor, 1 unfocusedTextColor, 3 errorTextColor, 4 focusedContainerColor, 5 unfocusedContainerColor,
     * 7 errorContainerColor, 8 cursorColor, 11 focusedIndicatorColor, 12 unfocusedIndicatorColor,
     * 14 errorIndicatorColor. defaults is the real $default for parameters 0-30; 31-42 default.
     */
    private static final java.lang.invoke.MethodHandle COLORS = TextFieldColorsCall.handle(TextFieldDefaults.class);

    private static final int[] SLOTS = {0, 1, 3, 4, 5, 7, 8, 11, 12, 14};

    public static TextFieldColors c(long c0, long c1, long c2, long c3, long c4, long c5, long c6, long c7, long c8,
            long c9, Composer composer, int defaults) {
        return TextFieldColorsCall.call(COLORS, TextFieldDefaults.INSTANCE, SLOTS,
                new long[] {c0, c1, c2, c3, c4, c5, c6, c7, c8, c9}, composer, defaults);
    }
}
