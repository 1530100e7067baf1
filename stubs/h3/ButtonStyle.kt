// Stand-in name: h3.ButtonStyle is a readable made-up name for FontWeight.Companion constants used on button labels: filled = FontWeight.Bold, outlined = FontWeight.SemiBold (guess).
package h3

import androidx.compose.ui.text.font.FontWeight

object ButtonStyle {
    /** FontWeight.Bold (the decompiled twins of these labels pass h3.t_2.S) */
    @JvmField val filled: FontWeight = FontWeight.Bold

    /** FontWeight.SemiBold (guess) */
    @JvmField val outlined: FontWeight = FontWeight.SemiBold
}
