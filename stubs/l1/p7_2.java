// Stand-in name: l1.p7_2 is androidx.compose.material3.OutlinedTextFieldDefaults (R8 name, members made static); c(...) = colors(...) reduced by R8 to 13 colors and the first $default mask.
package l1;

import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;

public final class p7_2 {
    private p7_2() {
    }

    /**
     * The 13 kept colors land at these positions of the real 43-parameter colors(): 0 focusedTextColor,
     * 1 unfocusedTextColor, 2 disabledTextColor, 4 focusedContainerColor, 5 unfocusedContainerColor,
     * 6 disabledContainerColor, 8 cursorColor, 11 focusedBorderColor, 12 unfocusedBorderColor, 23 focusedLabelColor,
     * 24 unfocusedLabelColor, 27 focusedPlaceholderColor, 28 unfocusedPlaceholderColor. Positions 0, 1, 4, 5, 8, 11
     * and 12 are proven by the callers' masks; the others are always passed 0L with their default bit set, so their
     * exact position has no effect. defaults is the real $default for parameters 0-30; 31-42 default.
     */
    private static final java.lang.invoke.MethodHandle COLORS = TextFieldColorsCall.handle(OutlinedTextFieldDefaults.class);

    private static final int[] SLOTS = {0, 1, 2, 4, 5, 6, 8, 11, 12, 23, 24, 27, 28};

    public static TextFieldColors c(long c0, long c1, long c2, long c3, long c4, long c5, long c6, long c7, long c8,
            long c9, long c10, long c11, long c12, Composer composer, int defaults) {
        return TextFieldColorsCall.call(COLORS, OutlinedTextFieldDefaults.INSTANCE, SLOTS,
                new long[] {c0, c1, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11, c12}, composer, defaults);
    }
}
