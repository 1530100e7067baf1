// Stand-in name: text.TextWeights is a made-up name for FontWeight.Companion constants: TITLE = FontWeight.Bold (its decompiled twins pass h3.t_2.S to titles; guess).
package text

import androidx.compose.ui.text.font.FontWeight

object TextWeights {
    /** FontWeight.Bold (guess) */
    @JvmField val TITLE: FontWeight = FontWeight.Bold
}
