// Stand-in name: ui.ModifierCompanion is a made-up name for androidx.compose.ui.Modifier.Companion (the empty Modifier).
package ui

import androidx.compose.ui.Modifier

object ModifierCompanion {
    @JvmField val INSTANCE: Modifier = Modifier
}
