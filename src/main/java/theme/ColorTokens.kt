package theme

import androidx.compose.ui.graphics.Color
import app.theme.AppColorsKt

/** Text colours of the home screen. */
object ColorTokens {
    val Text = Color(AppColorsKt.getTextPrimary().toULong())
    val Muted = Color(AppColorsKt.getTextTertiary().toULong())
    /** Accepted booking state (SuccessGreen). */
    val accepted = Color(AppColorsKt.getSuccessGreen().toULong())
}
