// Stand-in name: h3.t_2 is androidx.compose.ui.text.font.FontWeight (R8 name); its statics are the FontWeight.Companion constants.
package h3

import androidx.compose.ui.text.font.FontWeight

object t_2 {
    @JvmField val P: FontWeight = FontWeight.Normal
    @JvmField val Q: FontWeight = FontWeight.Medium
    @JvmField val R: FontWeight = FontWeight.SemiBold
    @JvmField val S: FontWeight = FontWeight.Bold
    @JvmField val T: FontWeight = FontWeight.ExtraBold
    @JvmField val U: FontWeight = FontWeight.Black
}
