/*
 * Builds two font families and one Typography once, in the static initializer, and hands them out
 * through getters; AppTheme.Theme reads getTypography. Each family pairs bundled font resources
 * with t_2 constants. The Typography takes fifteen styles, each built by E0_2Kt.e0_2 from a size,
 * a t_2 constant, a family and an h6_2 value; the first two pass h6_2.a(-0.5) and the last three
 * h6_2.a(0.5).
 */
package app.theme;

import c3.E0_2Kt;

import c8.h6_2;
import c8.m8_2;

import co.com.tordaren.R;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import h3.t_2;
import androidx.compose.ui.text.font.Font;

import kb.j_2;

import androidx.compose.material3.Typography;

public final class AppTypography {
    private static final FontFamily AnybodyFontFamily;
    private static final Typography Typography;
    private static final FontFamily UberMoveFontFamily;
    private static final FontFamily UberMoveTextFontFamily;

    static {
        // S, T and R all map to the same bold file and Q and P to the medium file, so the five
        // entries of this family use only two distinct font files.
        FontFamily uberMoveFontFamily = FontFamilyKt.FontFamily(j_2.c(new Font[]{m8_2.a(R.font.uber_move_bold, t_2.S), m8_2.a(R.font.uber_move_bold, t_2.T), m8_2.a(R.font.uber_move_bold, t_2.R), m8_2.a(R.font.uber_move_medium, t_2.Q), m8_2.a(R.font.uber_move_medium, t_2.P)}));
        UberMoveFontFamily = uberMoveFontFamily;
        // This family has four entries, with a separate regular file for P; it supplies the three
        // body styles and the final size-10 style, and every other style uses uberMoveFontFamily.
        UberMoveTextFontFamily = FontFamilyKt.FontFamily(j_2.c(new Font[]{m8_2.a(R.font.uber_move_text_bold, t_2.S), m8_2.a(R.font.uber_move_text_bold, t_2.R), m8_2.a(R.font.uber_move_text_medium, t_2.Q), m8_2.a(R.font.uber_move_text_regular, t_2.P)}));
        AnybodyFontFamily = uberMoveFontFamily;
        // Fifteen styles passed positionally to Typography, so order decides each slot. Only the three
        // body styles set a sixth argument, with size and line height 16/24, 14/20 and 12/16, and
        // they use 16645977 as the last argument. The others pass 0L and 16777049.
        Typography = new Typography(
                E0_2Kt.e0_2(0L, h6_2.b(40), t_2.S, uberMoveFontFamily, h6_2.a(-0.5d), 0L, 16777049),
                E0_2Kt.e0_2(0L, h6_2.b(32), t_2.S, uberMoveFontFamily, h6_2.a(-0.5d), 0L, 16777049),
                E0_2Kt.e0_2(0L, h6_2.b(26), t_2.S, uberMoveFontFamily, h6_2.b(0), 0L, 16777049),
                E0_2Kt.e0_2(0L, h6_2.b(24), t_2.S, uberMoveFontFamily, h6_2.b(0), 0L, 16777049),
                E0_2Kt.e0_2(0L, h6_2.b(20), t_2.R, uberMoveFontFamily, h6_2.b(0), 0L, 16777049),
                E0_2Kt.e0_2(0L, h6_2.b(18), t_2.R, uberMoveFontFamily, h6_2.b(0), 0L, 16777049),
                E0_2Kt.e0_2(0L, h6_2.b(20), t_2.Q, uberMoveFontFamily, h6_2.b(0), 0L, 16777049),
                E0_2Kt.e0_2(0L, h6_2.b(16), t_2.Q, uberMoveFontFamily, h6_2.b(0), 0L, 16777049),
                E0_2Kt.e0_2(0L, h6_2.b(14), t_2.Q, uberMoveFontFamily, h6_2.b(0), 0L, 16777049),
                E0_2Kt.e0_2(0L, h6_2.b(16), t_2.P, UberMoveTextFontFamily, h6_2.b(0), h6_2.b(24), 16645977),
                E0_2Kt.e0_2(0L, h6_2.b(14), t_2.P, UberMoveTextFontFamily, h6_2.b(0), h6_2.b(20), 16645977),
                E0_2Kt.e0_2(0L, h6_2.b(12), t_2.P, UberMoveTextFontFamily, h6_2.b(0), h6_2.b(16), 16645977),
                E0_2Kt.e0_2(0L, h6_2.b(14), t_2.S, uberMoveFontFamily, h6_2.a(0.5d), 0L, 16777049),
                E0_2Kt.e0_2(0L, h6_2.b(12), t_2.S, uberMoveFontFamily, h6_2.a(0.5d), 0L, 16777049),
                E0_2Kt.e0_2(0L, h6_2.b(10), t_2.Q, UberMoveTextFontFamily, h6_2.a(0.5d), 0L, 16777049));
    }

    public static final FontFamily getAnybodyFontFamily() {
        return AnybodyFontFamily;
    }

    /**
     * Returns the single instance built in the static block, so every Theme call shares the same
     * styles.
     */
    public static final Typography getTypography() {
        return Typography;
    }

    public static final FontFamily getUberMoveTextFontFamily() {
        return UberMoveTextFontFamily;
    }
}
