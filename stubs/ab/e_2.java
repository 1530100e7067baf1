// Stand-in name: ab.e_2 is app.theme.AppTypography (R8 name): its getters under renamed letters; c() = getUberMoveTextFontFamily() (guess from the getters' order: a Anybody, b Typography, c UberMoveText).
package ab;

import androidx.compose.ui.text.font.FontFamily;
import app.theme.AppTypography;

public final class e_2 {
    private e_2() {
    }

    /** The body font family (Uber Move Text). */
    public static FontFamily c() {
        return AppTypography.getUberMoveTextFontFamily();
    }
}
