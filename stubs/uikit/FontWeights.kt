// Stand-in name: uikit.FontWeights: bold/semiBold/medium = androidx.compose.ui.text.font.FontWeight.Bold/SemiBold/Medium.
package uikit

import androidx.compose.ui.text.font.FontWeight

object FontWeights {
    @JvmStatic
    fun bold(): FontWeight = FontWeight.Bold

    @JvmStatic
    fun semiBold(): FontWeight = FontWeight.SemiBold

    @JvmStatic
    fun medium(): FontWeight = FontWeight.Medium
}
