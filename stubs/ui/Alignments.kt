// Stand-in name: ui.Alignments is a made-up name for androidx.compose.ui.Alignment.Companion's alignments.
package ui

import androidx.compose.ui.Alignment

object Alignments {
    /** Alignment.Top */
    @JvmField val TOP: Alignment.Vertical = Alignment.Top
    /** Alignment.CenterVertically */
    @JvmField val CENTER_VERTICALLY: Alignment.Vertical = Alignment.CenterVertically
    /** Alignment.Start */
    @JvmField val START: Alignment.Horizontal = Alignment.Start
    /** Alignment.CenterHorizontally */
    @JvmField val CENTER_HORIZONTALLY: Alignment.Horizontal = Alignment.CenterHorizontally
    /** Alignment.Center */
    @JvmField val CENTER: Alignment = Alignment.Center
}
