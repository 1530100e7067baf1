// Stand-in name: modifiers.Alignments is a made-up name for androidx.compose.ui.Alignment.Companion: center = Alignment.Center.
package modifiers

import androidx.compose.ui.Alignment

object Alignments {
    /** Alignment.Center */
    @JvmField val center: Alignment = Alignment.Center
}
