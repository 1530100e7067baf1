// Stand-in name: d8.HelpIcons is a readable made-up name for a material icon getter: help() = Icons.AutoMirrored.Filled.Help (same icon as d8.k9_2.a).
package d8

import androidx.compose.ui.graphics.vector.ImageVector

object HelpIcons {
    /** Icons.AutoMirrored.Filled.Help */
    @JvmStatic
    fun help(): ImageVector = k9_2.a()
}
