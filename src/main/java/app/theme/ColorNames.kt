/*
 * Each val turns the Long that AppColorsKt returns into a Compose Color by taking its bits as the
 * packed ULong value, once when the file's class loads.
 */
package app.theme

import androidx.compose.ui.graphics.Color

// The colours of AppColorsKt as Compose Colors, under lower-case names.

val oledBlack = Color(AppColorsKt.getOledBlack().toULong())
val darkSurfaceVariant = Color(AppColorsKt.getDarkSurfaceVariant().toULong())
val cardDark = Color(AppColorsKt.getCardDark().toULong())
val tordarenOrange = Color(AppColorsKt.getTordarenOrange().toULong())
/**
 * Same colour as tordarenOrange, under a second name.
 */
val brandOrange = Color(AppColorsKt.getTordarenOrange().toULong())
val textSecondary = Color(AppColorsKt.getTextSecondary().toULong())
val textTertiary = Color(AppColorsKt.getTextTertiary().toULong())
val errorRed = Color(AppColorsKt.getErrorRed().toULong())
