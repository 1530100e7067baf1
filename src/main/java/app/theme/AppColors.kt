package app.theme

import androidx.compose.ui.graphics.Color

/**
 * The app palette under the names the screens use, as Compose Colors. Colours that mean an
 * AppColorsKt colour take their value from it. The accents use the palette's orange
 * (TordarenSalmon) rather than the white brand colour, so accent text and selected states stay
 * apart from white text and from SuccessGreen, which is white in this palette.
 */
object AppColors {
    val textPrimary = Color(AppColorsKt.getTextPrimary().toULong())
    val title = Color(AppColorsKt.getTextPrimary().toULong())
    val textSecondary = Color(AppColorsKt.getTextSecondary().toULong())
    val subtitle = Color(AppColorsKt.getTextSecondary().toULong())
    val textTertiary = Color(AppColorsKt.getTextTertiary().toULong())
    val textMuted = Color(AppColorsKt.getTextTertiary().toULong())

    val oledBlack = Color(AppColorsKt.getOledBlack().toULong())
    val surface = Color(AppColorsKt.getDarkSurface().toULong())
    val surfaceDark = Color(AppColorsKt.getDarkSurface().toULong())
    val cardDark = Color(AppColorsKt.getCardDark().toULong())
    val cardSurface = Color(AppColorsKt.getCardDark().toULong())
    val surfaceCard = Color(AppColorsKt.getCardDark().toULong())
    /** Track behind the two tabs of the trips screen. */
    val tabBackground = Color(AppColorsKt.getCardDarkElevated().toULong())
    val border = Color(AppColorsKt.getGlassBorder().toULong())
    val cardBorder = Color(AppColorsKt.getGlassBorder().toULong())
    val buttonBorder = Color(AppColorsKt.getGlassBorder().toULong())

    val tordarenOrange = Color(AppColorsKt.getTordarenOrange().toULong())
    val accent = Color(AppColorsKt.getTordarenSalmon().toULong())
    val accentOrange = Color(AppColorsKt.getTordarenSalmon().toULong())
    val orangeSubtle = Color(AppColorsKt.getOrangeSubtle().toULong())

    val errorRed = Color(AppColorsKt.getErrorRed().toULong())
    val verifiedTint = Color(AppColorsKt.getSuccessGreen().toULong())
    val ratingStar = Color(AppColorsKt.getWarningYellow().toULong())

    // Capitalised names. Where a lower-case twin exists, the getter gets its own JVM name.

    @get:JvmName("getTextPrimaryColor")
    val TextPrimary = Color(AppColorsKt.getTextPrimary().toULong())
    @get:JvmName("getTextSecondaryColor")
    val TextSecondary = Color(AppColorsKt.getTextSecondary().toULong())
    @get:JvmName("getTextTertiaryColor")
    val TextTertiary = Color(AppColorsKt.getTextTertiary().toULong())
    @get:JvmName("getTextMutedColor")
    val TextMuted = Color(AppColorsKt.getTextTertiary().toULong())
    val Muted = Color(AppColorsKt.getTextTertiary().toULong())

    val Background = Color(AppColorsKt.getOledBlack().toULong())
    @get:JvmName("getSurfaceColor")
    val Surface = Color(AppColorsKt.getDarkSurface().toULong())
    val SurfaceVariant = Color(AppColorsKt.getDarkSurfaceVariant().toULong())
    @get:JvmName("getCardDarkColor")
    val CardDark = Color(AppColorsKt.getCardDark().toULong())
    val BottomBarBg = Color(AppColorsKt.getBottomBarBg().toULong())
    @get:JvmName("getBorderColor")
    val Border = Color(AppColorsKt.getGlassBorder().toULong())

    /** Light button background (the buttons using it have dark grey labels). */
    val Primary = Color(AppColorsKt.getTordarenOrange().toULong())
    @get:JvmName("getTordarenOrangeColor")
    val TordarenOrange = Color(AppColorsKt.getTordarenOrange().toULong())
    @get:JvmName("getAccentColor")
    val Accent = Color(AppColorsKt.getTordarenSalmon().toULong())

    @get:JvmName("getErrorRedColor")
    val ErrorRed = Color(AppColorsKt.getErrorRed().toULong())
    val Error = Color(AppColorsKt.getErrorRed().toULong())
    val Success = Color(AppColorsKt.getSuccessGreen().toULong())

    /**
     * Finished-trip colour (check badge with a white icon, teal text on black, button with a
     * white label); the palette has no teal of its own.
     */
    val Teal = Color(0xFF0D9488)

    // Function forms.

    fun textPrimary(): Color = textPrimary

    fun textSecondary(): Color = textSecondary

    fun surface(): Color = surface

    fun sheetBackground(): Color = surface

    fun border(): Color = border

    fun accent(): Color = accent

    /** Icon tint of the trip chip. */
    fun highlight(): Color = accent

    fun rating(): Color = ratingStar

    @JvmName("getAccentFunction")
    fun getAccent(): Color = accent

    fun getDarkSurfaceVariant(): Color = SurfaceVariant

    @JvmName("getTextPrimaryFunction")
    fun getTextPrimary(): Color = textPrimary

    @JvmName("getTextSecondaryFunction")
    fun getTextSecondary(): Color = textSecondary

    @JvmName("getTextTertiaryFunction")
    fun getTextTertiary(): Color = textTertiary

    fun getBgBase(): Color = oledBlack

    fun getBgElevated(): Color = cardDark

    fun getBrandOrange(): Color = tordarenOrange

    fun getDanger(): Color = errorRed

    @JvmName("getSuccessFunction")
    fun getSuccess(): Color = Success
}
