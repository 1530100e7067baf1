// Stand-in name: c8.o8_2 is androidx.compose.ui.text.font.FontWeight.Companion with its getters kept as methods (R8 name): b and d are two of the weight getters (which ones is a guess: b = Bold, d = Medium).
package c8

import androidx.compose.ui.text.font.FontWeight

object o8_2 {
    /** FontWeight.Bold (guess: used for the "CO"/"+57" prefix and the OTP code) */
    @JvmStatic
    fun b(): FontWeight = FontWeight.Bold

    /** FontWeight.Medium (guess: used for field labels and the phone field text) */
    @JvmStatic
    fun d(): FontWeight = FontWeight.Medium
}
