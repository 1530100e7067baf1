package com.tordaren.ui

import androidx.compose.runtime.MutableState
import com.tordaren.services.LocationService
import com.tordaren.ui.components.MapAnnotationsManager

/**
 * Marcador del conductor en el mapa: con un viaje en curso se suscribe al flujo de
 * [LocationService] para actualizar el marcador; si no, lo quita del mapa.
 */
suspend fun MapMarkerCoroutine(
    capas: MutableState<MapAnnotationsManager?>,
    isTripOngoing: MutableState<Boolean>,
    driverMarker: MutableState<vd.f_2?>,
    currentTripId: MutableState<String?>,
) {
    // With no map manager this returns at once and leaves any existing marker as it is.
    val manager = capas.value ?: return
    when {
        // isTripOngoing is read once, so a later change does not stop collection and this must be
        // run again.
        !isTripOngoing.value -> { driverMarker.value?.let { manager.removePoint(it) }; driverMarker.value = null }
        else -> LocationService.driverLocationUpdates.collect(
            DriverLocationListener(manager, currentTripId, driverMarker)
        )
    }
}
