package theme

import androidx.compose.ui.graphics.Color
import app.theme.AppColorsKt

// Screen colours under the names the screens use. Each one that means an app colour takes its
// value from app.theme.AppColorsKt; the rest are picked to fit that dark palette.

val TextPrimary = Color(AppColorsKt.getTextPrimary().toULong())
val TextoPrincipal = Color(AppColorsKt.getTextPrimary().toULong())
val TitleColor = Color(AppColorsKt.getTextPrimary().toULong())
val OutlineTextColor = Color(AppColorsKt.getTextPrimary().toULong())

val TextSecondary = Color(AppColorsKt.getTextSecondary().toULong())
val TextoSecundario = Color(AppColorsKt.getTextSecondary().toULong())
val SecondaryTextColor = Color(AppColorsKt.getTextSecondary().toULong())
val TextSoft = Color(AppColorsKt.getTextSecondary().toULong())
val OfflineTextColor = Color(AppColorsKt.getTextSecondary().toULong())

val TextMuted = Color(AppColorsKt.getTextTertiary().toULong())
val MutedText = Color(AppColorsKt.getTextTertiary().toULong())
val TextoTenue = Color(AppColorsKt.getTextTertiary().toULong())
val TextHint = Color(AppColorsKt.getTextTertiary().toULong())
val HintColor = Color(AppColorsKt.getTextTertiary().toULong())

val OledBlack = Color(AppColorsKt.getOledBlack().toULong())
val ScreenBackground = Color(AppColorsKt.getOledBlack().toULong())
val BackgroundColor = Color(AppColorsKt.getOledBlack().toULong())
val AppBackground = Color(AppColorsKt.getOledBlack().toULong())
val FondoOscuro = Color(AppColorsKt.getOledBlack().toULong())
/** Text and icons drawn on [PrimaryColor] and on [OnlineColor]. */
val OnPrimaryColor = Color(AppColorsKt.getOledBlack().toULong())
val OnlineTextColor = Color(AppColorsKt.getOledBlack().toULong())

val DarkSurface = Color(AppColorsKt.getDarkSurface().toULong())
val SheetBackground = Color(AppColorsKt.getDarkSurface().toULong())
val DialogBackground = Color(AppColorsKt.getDarkSurface().toULong())

val CardBackground = Color(AppColorsKt.getCardDark().toULong())
val CardColor = Color(AppColorsKt.getCardDark().toULong())
val FondoTarjeta = Color(AppColorsKt.getCardDark().toULong())
val SurfaceColor = Color(AppColorsKt.getCardDark().toULong())

/** Chips, map controls, unselected options and disabled buttons: one step above the cards. */
val ChipBackground = Color(AppColorsKt.getCardDarkElevated().toULong())
val ControlBackground = Color(AppColorsKt.getCardDarkElevated().toULong())
val UnselectedButton = Color(AppColorsKt.getCardDarkElevated().toULong())
val DisabledSurface = Color(AppColorsKt.getCardDarkElevated().toULong())

val InputBackground = Color(AppColorsKt.getInputBackground().toULong())

val GlassBorder = Color(AppColorsKt.getGlassBorder().toULong())
val BorderColor = Color(AppColorsKt.getGlassBorder().toULong())
val DividerColor = Color(AppColorsKt.getGlassBorder().toULong())
val OutlineColor = Color(AppColorsKt.getGlassBorder().toULong())

/** The brand colour of the colour scheme (primary). */
val PrimaryColor = Color(AppColorsKt.getTordarenOrange().toULong())
val FabColor = Color(AppColorsKt.getTordarenOrange().toULong())

/**
 * Accents (buttons with black labels, spinners, selected states, links). They use the palette's
 * orange rather than the white brand colour, so they stay apart from white text and from
 * [SuccessGreen], which is white in this palette.
 */
val AccentColor = Color(AppColorsKt.getTordarenSalmon().toULong())
val Accent = Color(AppColorsKt.getTordarenSalmon().toULong())
val RoappOrange = Color(AppColorsKt.getTordarenSalmon().toULong())
val Naranja = Color(AppColorsKt.getTordarenSalmon().toULong())
val LinkColor = Color(AppColorsKt.getTordarenSalmon().toULong())

/** Subtle tint behind the selected offer and under the countdown bar. */
val HighlightColor = Color(AppColorsKt.getOrangeSubtle().toULong())
val GradientGlow = Color(AppColorsKt.getOrangeGlow().toULong())

val SuccessGreen = Color(AppColorsKt.getSuccessGreen().toULong())
val Success = Color(AppColorsKt.getSuccessGreen().toULong())
val Verde = Color(AppColorsKt.getSuccessGreen().toULong())
val OnlineColor = Color(AppColorsKt.getSuccessGreen().toULong())

val ErrorRed = Color(AppColorsKt.getErrorRed().toULong())
val ErrorColor = Color(AppColorsKt.getErrorRed().toULong())
val Rojo = Color(AppColorsKt.getErrorRed().toULong())
val Danger = Color(AppColorsKt.getErrorRed().toULong())
val AccentRed = Color(AppColorsKt.getErrorRed().toULong())
val SosColor = Color(AppColorsKt.getErrorRed().toULong())

val RatingStarColor = Color(AppColorsKt.getWarningYellow().toULong())
