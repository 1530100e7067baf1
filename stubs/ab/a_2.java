// Stand-in name: ab.a_2 is app.theme.AppColorsKt (R8 name): its getters under their renamed letters, as raw Color values (Color.value). Letters worked out from use; c, d, e, m are guesses.
package ab;

import app.theme.AppColorsKt;

public final class a_2 {
    private a_2() {
    }

    /** CardDark (card containers). */
    public static long b() {
        return AppColorsKt.getCardDark();
    }

    /** OrangeSubtle (round icon box behind a report icon; guess). */
    public static long c() {
        return AppColorsKt.getOrangeSubtle();
    }

    /** DarkSurface (top app bar container; guess). */
    public static long d() {
        return AppColorsKt.getDarkSurface();
    }

    /** CardDarkElevated (disabled button container; guess). */
    public static long e() {
        return AppColorsKt.getCardDarkElevated();
    }

    /** ErrorRed (alert button, report icon tint, focused field border). */
    public static long f() {
        return AppColorsKt.getErrorRed();
    }

    /** GlassBorder (borders and dividers). */
    public static long g() {
        return AppColorsKt.getGlassBorder();
    }

    /** InputBackground (text field backgrounds). */
    public static long j() {
        return AppColorsKt.getInputBackground();
    }

    /** OledBlack (screen and bar backgrounds, labels on light buttons). */
    public static long k() {
        return AppColorsKt.getOledBlack();
    }

    /** GlassSurface (net amount box of the fare card; guess). */
    public static long m() {
        return AppColorsKt.getGlassSurface();
    }

    /** TordarenOrange (link and retry labels; its twins call getBrandOrange()). */
    public static long n() {
        return AppColorsKt.getTordarenOrange();
    }

    /** TordarenSalmon (accent buttons with black labels, the Bre-B key). */
    public static long p() {
        return AppColorsKt.getTordarenSalmon();
    }

    /** SuccessGreen (selected check icon). */
    public static long q() {
        return AppColorsKt.getSuccessGreen();
    }

    /** TextPrimary. */
    public static long r() {
        return AppColorsKt.getTextPrimary();
    }

    /** TextSecondary. */
    public static long s() {
        return AppColorsKt.getTextSecondary();
    }

    /** TextTertiary. */
    public static long t() {
        return AppColorsKt.getTextTertiary();
    }
}
