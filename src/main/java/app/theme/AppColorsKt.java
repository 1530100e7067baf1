/*
 * Holds the palette as static long values, each computed once at class initialization by passing a
 * fixed number to j0_2.c, with one entry using j0_2.b. Most values are exposed through static
 * getters. AppTheme's static colour schemes call these getters, so initializing AppTheme
 * initializes this class first. Some entries share an argument and therefore hold equal values.
 */
package app.theme;

import f2.j0_2;

public final class AppColorsKt {
    /**
     * OledBlack is passed into several roles of AppTheme's dark scheme, so a change here moves all
     * of them at once.
     */
    private static final long OledBlack = j0_2.c(4278190080L);
    /**
     * DarkSurface and BottomBarBg are built from the same argument, so getDarkSurface and
     * getBottomBarBg return equal values; they are separate constants, so edit both to keep them
     * matched.
     */
    private static final long DarkSurface = j0_2.c(4278848010L);
    private static final long DarkSurfaceVariant = j0_2.c(4279505942L);
    private static final long InputBackground = j0_2.c(4279769115L);
    /**
     * TordarenSalmon is returned by two getters, getTordarenSalmon and getAccentOrange, so callers
     * of either see the same value.
     */
    private static final long TordarenSalmon = j0_2.c(4294606397L);
    private static final long TordarenSalmonDark = j0_2.c(4292307498L);
    private static final long TordarenSalmonSubtle = j0_2.b(704282173);
    /**
     * TordarenOrange, TextPrimary, SuccessGreen and BottomBarIconActive are built from the same
     * argument, so they are equal. Editing one leaves the others as they are.
     */
    private static final long TordarenOrange = j0_2.c(4294967295L);
    private static final long TordarenOrangeDark = j0_2.c(4292138200L);
    private static final long OrangeGlow = j0_2.c(4293190887L);
    private static final long OrangeSubtle = j0_2.c(4280032287L);
    private static final long CardDark = j0_2.c(4279374356L);
    private static final long CardDarkElevated = j0_2.c(4280558630L);
    private static final long GlassSurface = j0_2.c(3423736340L);
    private static final long GlassBorder = j0_2.c(4280756010L);
    private static final long GlassSurfaceDark = j0_2.c(3859943956L);
    private static final long TextPrimary = j0_2.c(4294967295L);
    private static final long TextSecondary = j0_2.c(4288782762L);
    /**
     * TextTertiary and BottomBarIcon share an argument the same way, so tertiary text and the bar
     * icon start out identical.
     */
    private static final long TextTertiary = j0_2.c(4285624698L);
    private static final long SuccessGreen = j0_2.c(4294967295L);
    private static final long ErrorRed = j0_2.c(4294907716L);
    private static final long WarningYellow = j0_2.c(4294956544L);
    private static final long BottomBarBg = j0_2.c(4278848010L);
    private static final long BottomBarIcon = j0_2.c(4285624698L);
    private static final long BottomBarIconActive = j0_2.c(4294967295L);

    /**
     * Each getter returns a static final field, so every call yields the value fixed when the
     * class was initialized.
     */
    public static final long getBottomBarBg() {
        return BottomBarBg;
    }

    public static final long getCardDark() {
        return CardDark;
    }

    public static final long getCardDarkElevated() {
        return CardDarkElevated;
    }

    public static final long getDarkSurface() {
        return DarkSurface;
    }

    public static final long getDarkSurfaceVariant() {
        return DarkSurfaceVariant;
    }

    public static final long getErrorRed() {
        return ErrorRed;
    }

    public static final long getGlassBorder() {
        return GlassBorder;
    }

    public static final long getGlassSurface() {
        return GlassSurface;
    }

    public static final long getGlassSurfaceDark() {
        return GlassSurfaceDark;
    }

    public static final long getInputBackground() {
        return InputBackground;
    }

    public static final long getOledBlack() {
        return OledBlack;
    }

    public static final long getOrangeGlow() {
        return OrangeGlow;
    }

    public static final long getOrangeSubtle() {
        return OrangeSubtle;
    }

    public static final long getTordarenOrange() {
        return TordarenOrange;
    }

    public static final long getTordarenOrangeDark() {
        return TordarenOrangeDark;
    }

    public static final long getTordarenSalmon() {
        return TordarenSalmon;
    }

    public static final long getSuccessGreen() {
        return SuccessGreen;
    }

    public static final long getTextPrimary() {
        return TextPrimary;
    }

    public static final long getTextSecondary() {
        return TextSecondary;
    }

    public static final long getTextTertiary() {
        return TextTertiary;
    }

    public static final long getWarningYellow() {
        return WarningYellow;
    }

    /** The accent of the document-photo label: the salmon brand colour (theme.getAccentOrange). */
    public static final long getAccentOrange() {
        return TordarenSalmon;
    }
}
