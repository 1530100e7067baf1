/*
 * Keeps the map's alert points in step with the active alert list, and does nothing while the
 * annotations manager is null. Stale points are removed first, then one point is added for each
 * newly active alert. The id-to-point map is reassigned only when its contents changed.
 */
package com.tordaren.ui

import androidx.compose.runtime.MutableState
import com.tordaren.ui.components.MapAnnotationsManager
import org.maplibre.android.geometry.LatLng
import vd.f_2

// Sincroniza los puntos de alerta del mapa con la lista de alertas activas.
suspend fun AlertMarkersSync(
    annotations: MutableState<MapAnnotationsManager?>,
    activeAlerts: MutableState<List<Alert>>,
    alertMarkers: MutableState<Map<String, f_2>>,
) {
    val mgr = annotations.value
    if (mgr != null) {
        // Reconciliar: alertas que ya no estan activas fuera.
        val currentIds = activeAlerts.value.map { it.id }.toSet()
        // These are marker ids whose alert is no longer active. For example, markers {a, b} with
        // active alerts {b, c} give {a}, so a's point leaves the map and its entry leaves the
        // copy, and c is added below.
        val kept = alertMarkers.value.keys - currentIds
        for (id in kept) {
            alertMarkers.value[id]?.let { mgr.removePoint(it) }
        }
        val byId = alertMarkers.value.toMutableMap()
        for (id in kept) byId.remove(id)

        // Agregar las alertas nuevas.
        val existing = byId.keys
        val newAlerts = activeAlerts.value.filter { it.id !in existing }
        for (alert in newAlerts) {
            val pt = LatLng(alert.lat, alert.lng)
            val color = when (alert.type) {
                "accident" -> "#E53935"
                "traffic" -> "#FB8C00"
                "police" -> "#1E88E5"
                "checkpoint" -> "#FDD835"
                "disturbance" -> "#8E24AA"
                else -> "#9E9E9E"
            }
            val annotation = mgr.addPoint(pt, color, 7f)
            byId[alert.id] = annotation
        }
        if (byId != alertMarkers.value) {
            alertMarkers.value = byId
        }
    }
}
