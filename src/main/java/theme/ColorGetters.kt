package theme

import androidx.compose.ui.graphics.Color
import app.theme.AppColorsKt

// The same screen colours as functions, for the screens that call getTextSecondary() and the like.

fun getTextPrimary(): Color = Color(AppColorsKt.getTextPrimary().toULong())

fun getTextSecondary(): Color = Color(AppColorsKt.getTextSecondary().toULong())

fun getTextTertiary(): Color = Color(AppColorsKt.getTextTertiary().toULong())

fun getTextMuted(): Color = Color(AppColorsKt.getTextTertiary().toULong())

fun getOledBlack(): Color = Color(AppColorsKt.getOledBlack().toULong())

fun getBottomBarBg(): Color = Color(AppColorsKt.getBottomBarBg().toULong())

fun getDialogBackground(): Color = Color(AppColorsKt.getDarkSurface().toULong())

fun getCardDark(): Color = Color(AppColorsKt.getCardDark().toULong())

fun getDisabledSurface(): Color = Color(AppColorsKt.getCardDarkElevated().toULong())

/** Background of the outlined option buttons, which have black labels. */
fun getSecondaryBackground(): Color = Color(AppColorsKt.getOrangeGlow().toULong())

fun getRoappSecondary(): Color = Color(AppColorsKt.getOrangeGlow().toULong())

fun getBrandOrange(): Color = Color(AppColorsKt.getTordarenOrange().toULong())

/** The top-up button, which has a dark grey label. */
fun getButtonColor(): Color = Color(AppColorsKt.getTordarenOrange().toULong())

/** See [AccentColor]. */
fun getAccentColor(): Color = Color(AppColorsKt.getTordarenSalmon().toULong())

fun getAccentOrange(): Color = Color(AppColorsKt.getTordarenSalmon().toULong())

fun getRoappOrange(): Color = Color(AppColorsKt.getTordarenSalmon().toULong())

/** Track of a switch that is on; its thumb is white. */
fun getSwitchCheckedTrack(): Color = Color(AppColorsKt.getTordarenSalmon().toULong())

/** Track of a switch that is off; its thumb is light grey. */
fun getSwitchUncheckedTrack(): Color = Color(AppColorsKt.getGlassBorder().toULong())

fun getErrorRed(): Color = Color(AppColorsKt.getErrorRed().toULong())

fun getSuccessGreen(): Color = Color(AppColorsKt.getSuccessGreen().toULong())

/** The success colour's light badge background, as the trip detail's state badge draws it (12% of the colour). */
fun getSuccessGreenLight(): Color = getSuccessGreen().copy(alpha = 0.12f)
