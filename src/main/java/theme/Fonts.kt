package theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import co.com.tordaren.R

/** Uber Move, the display family of app.theme.AppTypography: bold file for SemiBold and up. */
val AppFontFamily = FontFamily(
    Font(R.font.uber_move_bold, FontWeight.Bold),
    Font(R.font.uber_move_bold, FontWeight.ExtraBold),
    Font(R.font.uber_move_bold, FontWeight.SemiBold),
    Font(R.font.uber_move_medium, FontWeight.Medium),
    Font(R.font.uber_move_medium, FontWeight.Normal),
)

/** Uber Move Text, the body family of app.theme.AppTypography. */
val BodyFontFamily = FontFamily(
    Font(R.font.uber_move_text_bold, FontWeight.Bold),
    Font(R.font.uber_move_text_bold, FontWeight.SemiBold),
    Font(R.font.uber_move_text_medium, FontWeight.Medium),
    Font(R.font.uber_move_text_regular, FontWeight.Normal),
)
