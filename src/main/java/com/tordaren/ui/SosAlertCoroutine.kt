/*
 * Sends an alert of the given type with a freshly fetched location, or shows a toast asking the
 * user to turn on GPS when no location is obtained.
 */
package com.tordaren.ui

import android.content.Context
import android.widget.Toast
import com.tordaren.ui.components.ReportDialogs
import com.tordaren.utils.LocationUtils

internal suspend fun sosAlertCoroutine(context: Context, type: String) {
    val loc = LocationUtils.fetchFreshLocation(context, 8000L)
    if (loc != null) {
        ReportDialogs.sendAlert(context, type, loc.latitude, loc.longitude)
    } else {
        Toast.makeText(context, "Activa el GPS para enviar la alerta", Toast.LENGTH_SHORT).show()
    }
}
