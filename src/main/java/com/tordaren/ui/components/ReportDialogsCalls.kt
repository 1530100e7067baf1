package com.tordaren.ui.components

import android.content.Context
import androidx.compose.runtime.Composer
import com.tordaren.ui.composeWith

/** The report dialog's functions (ReportDialogs.kt) under the name their callers use. */
object ReportDialogs {
    @JvmStatic
    fun getTypeLabel(tipo: String): String = com.tordaren.ui.components.getTypeLabel(tipo)

    @JvmStatic
    fun sendAlert(context: Context, type: String, lat: Double, lng: Double) =
        com.tordaren.ui.components.sendAlert(context, type, lat, lng)

    /** ShowReportDialog with its composer passed by hand (ComposableDispatcher kind 1). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ShowReportDialog(onDismissRequest: Function0<*>, onReportSelected: Function1<*, *>, composer: Composer, changed: Int) =
        composeWith(composer) {
            com.tordaren.ui.components.ShowReportDialog(onDismissRequest as () -> Unit, onReportSelected as (String) -> Unit)
        }

    /** The alert glyph (AlertSections.ShowAlertSection) under this name (ConditionalActionCallback). */
    @JvmStatic
    fun ShowAlertSection(changed: Int, color: Long, composer: Composer, modifier: androidx.compose.ui.Modifier) =
        AlertSections.ShowAlertSection(changed, color, composer, modifier)
}
