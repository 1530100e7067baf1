package theme

import androidx.compose.ui.graphics.Color
import app.theme.AppColorsKt

// The same screen colours under the lower-case names some screens use.

val textPrimary = Color(AppColorsKt.getTextPrimary().toULong())
val textSecondary = Color(AppColorsKt.getTextSecondary().toULong())
val subtleTextColor = Color(AppColorsKt.getTextSecondary().toULong())
val textTertiary = Color(AppColorsKt.getTextTertiary().toULong())

val oledBlack = Color(AppColorsKt.getOledBlack().toULong())
val darkSurface = Color(AppColorsKt.getDarkSurface().toULong())
val cardDark = Color(AppColorsKt.getCardDark().toULong())
val cardBackground = Color(AppColorsKt.getCardDark().toULong())
val mutedBackground = Color(AppColorsKt.getCardDarkElevated().toULong())
val glassBorder = Color(AppColorsKt.getGlassBorder().toULong())

val progressColor = Color(AppColorsKt.getTordarenOrange().toULong())
/** See [AccentColor]. */
val accentColor = Color(AppColorsKt.getTordarenSalmon().toULong())
val accentOrange = Color(AppColorsKt.getTordarenSalmon().toULong())
val roappOrange = Color(AppColorsKt.getTordarenSalmon().toULong())
val accentSecondary = Color(AppColorsKt.getOrangeGlow().toULong())

val successGreen = Color(AppColorsKt.getSuccessGreen().toULong())
val errorRed = Color(AppColorsKt.getErrorRed().toULong())
val warningYellow = Color(AppColorsKt.getWarningYellow().toULong())

/** Icon colour of the road-report options; the palette has no cyan of its own. */
val cyan = Color(0xFF22D3EE)
/** Background of the road-report icons: [cyan] at 12% opacity. */
val background = Color(0x1F22D3EE)
