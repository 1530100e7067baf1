package app.theme

import androidx.compose.ui.graphics.Color

// The colours of AppColorsKt as Compose Colors, for the screens that call getTextSecondary() and
// the like.

fun getOledBlack(): Color = Color(AppColorsKt.getOledBlack().toULong())

fun getDarkSurfaceVariant(): Color = Color(AppColorsKt.getDarkSurfaceVariant().toULong())

fun getTordarenOrange(): Color = Color(AppColorsKt.getTordarenOrange().toULong())

fun getTextSecondary(): Color = Color(AppColorsKt.getTextSecondary().toULong())

/** Background of the user's own chat bubbles (black text): the palette's orange. */
fun getAccentOrange(): Color = Color(AppColorsKt.getTordarenSalmon().toULong())

fun getTextPrimary(): Color = Color(AppColorsKt.getTextPrimary().toULong())
