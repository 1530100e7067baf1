/*
 * Exposes theme colours from AppColorsKt as Compose Colors under the vehicle form's names, each
 * built once when the object is first read.
 */
package com.tordaren.ui

import androidx.compose.ui.graphics.Color
import app.theme.AppColorsKt

/** The palette under the names the vehicle form uses. */
object TordarenColors {
    /**
     * toULong hands the getter's value to Color's packed-value constructor, so it must already
     * hold Compose's packed colour bits rather than a plain ARGB int.
     */
    val CardDark = Color(AppColorsKt.getCardDark().toULong())
    val Divider = Color(AppColorsKt.getGlassBorder().toULong())
    val InputBackground = Color(AppColorsKt.getInputBackground().toULong())
    val Orange = Color(AppColorsKt.getTordarenOrange().toULong())
    /**
     * Same source as Divider, so the two always match.
     */
    val Outline = Color(AppColorsKt.getGlassBorder().toULong())
    val TextPrimary = Color(AppColorsKt.getTextPrimary().toULong())
    val TextSecondary = Color(AppColorsKt.getTextSecondary().toULong())
}
