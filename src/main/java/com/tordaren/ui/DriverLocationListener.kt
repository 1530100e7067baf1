/*
 * Keeps a driver marker on the map in step with a flow of location events. Each event that passes
 * the trip filter and carries non-NaN coordinates either creates the marker, stored in
 * driverMarker, or moves the existing one through annotations.
 */
package com.tordaren.ui

import ed.*
import androidx.compose.runtime.MutableState
import com.tordaren.ui.components.MapAnnotationsManager
import kotlinx.coroutines.flow.FlowCollector
import org.maplibre.android.geometry.LatLng

internal class DriverLocationListener(
    private val annotations: MapAnnotationsManager,
    private val currentTripId: MutableState<String?>,
    private val driverMarker: MutableState<vd.f_2?>,
) : FlowCollector<ed.c_2> {
    override suspend fun emit(value: ed.c_2) {
        val tripId = value.k("tripId", "")
        // An event without a trip id is accepted for any trip
        if (tripId.length <= 0 || tripId == currentTripId.value) {
            val lat = value.j("lat", Double.NaN)
            val lng = value.j("lng", Double.NaN)
            if (!lat.isNaN() && !lng.isNaN()) {
                val position = LatLng(lat, lng)
                val marker = driverMarker.value
                if (marker == null) {
                    driverMarker.value = annotations.addPoint(
                        position,
                        "#2979FF",
                        10.0f
                    )
                    return
                }
                annotations.movePoint(marker, position)
            }
        }
    }
}
