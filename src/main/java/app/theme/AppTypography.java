package app.theme;

import c3.e0_2;

import c8.h6_2;
import c8.m8_2;

import co.com.tordaren.R;

import h3.i_2;
import h3.l_2;
import h3.t_2;
import h3.y_2;

import kb.j_2;

import app.ui.lazy.xa_2;

public final class AppTypography {
    private static final i_2 AnybodyFontFamily;
    private static final xa_2 Typography;
    private static final i_2 UberMoveFontFamily;
    private static final i_2 UberMoveTextFontFamily;

    static {
        // In the display family the bold file covers weights S, T and R and the medium file covers
        // Q and P. Weight P therefore renders with the medium file here.
        i_2 uberMoveFontFamily = new l_2(j_2.c(new y_2[]{m8_2.a(R.font.uber_move_bold, t_2.S), m8_2.a(R.font.uber_move_bold, t_2.T), m8_2.a(R.font.uber_move_bold, t_2.R), m8_2.a(R.font.uber_move_medium, t_2.Q), m8_2.a(R.font.uber_move_medium, t_2.P)}));
        UberMoveFontFamily = uberMoveFontFamily;
        // The text family adds a regular file for P and has no entry for T.
        UberMoveTextFontFamily = new l_2(j_2.c(new y_2[]{m8_2.a(R.font.uber_move_text_bold, t_2.S), m8_2.a(R.font.uber_move_text_bold, t_2.R), m8_2.a(R.font.uber_move_text_medium, t_2.Q), m8_2.a(R.font.uber_move_text_regular, t_2.P)}));
        // Same instance as UberMoveFontFamily, so both getters return one object.
        AnybodyFontFamily = uberMoveFontFamily;
        // Fifteen styles passed positionally to xa_2, so order decides each slot. Only the three
        // body styles set a sixth argument, with size and line height 16/24, 14/20 and 12/16, and
        // they use 16645977 as the last argument. The others pass 0L and 16777049.
        Typography = new xa_2(
                new e0_2(0L, h6_2.b(40), t_2.S, uberMoveFontFamily, h6_2.a(-0.5d), 0L, 16777049),
                new e0_2(0L, h6_2.b(32), t_2.S, uberMoveFontFamily, h6_2.a(-0.5d), 0L, 16777049),
                new e0_2(0L, h6_2.b(26), t_2.S, uberMoveFontFamily, h6_2.b(0), 0L, 16777049),
                new e0_2(0L, h6_2.b(24), t_2.S, uberMoveFontFamily, h6_2.b(0), 0L, 16777049),
                new e0_2(0L, h6_2.b(20), t_2.R, uberMoveFontFamily, h6_2.b(0), 0L, 16777049),
                new e0_2(0L, h6_2.b(18), t_2.R, uberMoveFontFamily, h6_2.b(0), 0L, 16777049),
                new e0_2(0L, h6_2.b(20), t_2.Q, uberMoveFontFamily, h6_2.b(0), 0L, 16777049),
                new e0_2(0L, h6_2.b(16), t_2.Q, uberMoveFontFamily, h6_2.b(0), 0L, 16777049),
                new e0_2(0L, h6_2.b(14), t_2.Q, uberMoveFontFamily, h6_2.b(0), 0L, 16777049),
                new e0_2(0L, h6_2.b(16), t_2.P, UberMoveTextFontFamily, h6_2.b(0), h6_2.b(24), 16645977),
                new e0_2(0L, h6_2.b(14), t_2.P, UberMoveTextFontFamily, h6_2.b(0), h6_2.b(20), 16645977),
                new e0_2(0L, h6_2.b(12), t_2.P, UberMoveTextFontFamily, h6_2.b(0), h6_2.b(16), 16645977),
                new e0_2(0L, h6_2.b(14), t_2.S, uberMoveFontFamily, h6_2.a(0.5d), 0L, 16777049),
                new e0_2(0L, h6_2.b(12), t_2.S, uberMoveFontFamily, h6_2.a(0.5d), 0L, 16777049),
                new e0_2(0L, h6_2.b(10), t_2.Q, UberMoveTextFontFamily, h6_2.a(0.5d), 0L, 16777049));
    }

    public static final i_2 getAnybodyFontFamily() {
        return AnybodyFontFamily;
    }

    public static final xa_2 getTypography() {
        return Typography;
    }

    public static final i_2 getUberMoveTextFontFamily() {
        return UberMoveTextFontFamily;
    }
}
