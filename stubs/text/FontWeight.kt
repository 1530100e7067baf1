// Stand-in name: text.FontWeight is a made-up name for FontWeight.Companion constants: NORMAL = FontWeight.Normal.
package text

object FontWeight {
    /** FontWeight.Normal */
    @JvmField val NORMAL: androidx.compose.ui.text.font.FontWeight = androidx.compose.ui.text.font.FontWeight.Normal
}
