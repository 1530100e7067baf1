// Joins RequestsUi (the driver requests screen's helpers under the name the decompiled restart lambdas call) to the pieces the tree holds.
package com.tordaren.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector

object RequestsUi {
    /**
     * The diagnostic panel's status row (DiagnosticRows.statusRow, the same icon, title, optional
     * hint, status text and ok flag), as its restart lambda ScreenContentLambda6 calls it.
     */
    @JvmStatic
    fun showInfoRow(icon: ImageVector, label: String, value: String?, detail: String, enabled: Boolean, composer: Composer, changed: Int) =
        DiagnosticRows.statusRow(icon, label, value, detail, enabled, composer, changed)
}
