/*
 * Renders the stored text in one of several ways, picked by the index fixed at construction. Each
 * call to invoke composes exactly one branch. Some branches style a Text directly, and others hand
 * the text to another composable.
 */
package com.tordaren.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import theme.ErrorRed
import theme.TextMuted

// Contenidos de texto compartidos por varias pantallas; `index` elige cuál se compone.
class ScreenContentLambda2(
    private val text: String,
    private val index: Int
) {

    @Composable
    operator fun invoke() {
        // Any index outside 0 to 15, negative values included, falls through to
        // ShowVencimientoText and does not throw.
        when (index) {
            0 -> PermissionBullet(text)
            1 -> Text(text, color = Color(0x80FFFFFF))
            2 -> ProfilePhoto(text)
            // Indices 3, 10 and 13 render the same unstyled Text.
            3 -> Text(text)
            4 -> SettingsScreen(text)
            // Indices 5, 7 and 8 make the identical call, so they render alike.
            5 -> showMessageDialog(text)
            6 -> Text(text, fontSize = 12.sp)
            7 -> showMessageDialog(text)
            8 -> showMessageDialog(text)
            9 -> Text(text, color = Color.d)
            10 -> Text(text)
            11 -> Text(text, color = ErrorRed)

            // Encabezado de soporte con el texto recibido debajo
            12 -> Column {
                Text(
                    text = "Soporte Técnico",
                    color = Color.e,
                    fontWeight = FontWeight.S
                )
                Text(
                    text = text,
                    color = TextMuted,
                    fontSize = 12.sp
                )
            }

            13 -> Text(text)
            14 -> showTitle(text)
            15 -> Text(text, color = TextMuted)
            else -> ShowVencimientoText(text)
        }
    }
}
