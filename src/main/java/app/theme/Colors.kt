package app.theme

import androidx.compose.ui.graphics.Color

// The colours of AppColorsKt as Compose Colors, under the names the screens import.

val OledBlack = Color(AppColorsKt.getOledBlack().toULong())
val DarkSurface = Color(AppColorsKt.getDarkSurface().toULong())
val CardDark = Color(AppColorsKt.getCardDark().toULong())
val GlassBorder = Color(AppColorsKt.getGlassBorder().toULong())
val TordarenOrange = Color(AppColorsKt.getTordarenOrange().toULong())
val TextSecondary = Color(AppColorsKt.getTextSecondary().toULong())
val ErrorRed = Color(AppColorsKt.getErrorRed().toULong())
