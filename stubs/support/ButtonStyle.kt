// Stand-in name: support.ButtonStyle.titleStyle is androidx.compose.ui.text.font.FontWeight.Bold (the same Text call elsewhere passes h3.t_2.S).
package support

import androidx.compose.ui.text.font.FontWeight

object ButtonStyle {
    /** FontWeight.Bold */
    @JvmField
    val titleStyle: FontWeight = FontWeight.Bold
}
