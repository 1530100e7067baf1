package com.tordaren.ui

import androidx.compose.runtime.MutableState
import com.tordaren.services.LocationService

/**
 * Efecto del panel de viaje activo del conductor: recoge los eventos de viaje que
 * publica [LocationService] y los pasa al estado del panel.
 */
suspend fun ActiveTripPanelEffect(
    trip: TripRequest,
    fase: MutableState<String>,
    llegoMs: MutableState<Long?>,
    rechazoCancelacion: MutableState<PostFinishError?>,
) {
    // collect keeps this function suspended while tripUpdates emits; cancelling the calling
    // coroutine is what stops it.
    LocationService.tripUpdates.collect(
        TripUpdateCollector(trip, fase, llegoMs, rechazoCancelacion)
    )
}
