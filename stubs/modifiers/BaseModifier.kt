// Stand-in name: modifiers.BaseModifier is a made-up name for androidx.compose.ui.Modifier.Companion: INSTANCE = Modifier.
package modifiers

import androidx.compose.ui.Modifier

object BaseModifier {
    /** Modifier (the empty modifier) */
    @JvmField val INSTANCE: Modifier = Modifier
}
