/*
 * Feeds every event from LocationService.eventos into a TripRemover that shares the active-request
 * list and the noDisponibles set.
 */
package com.tordaren.ui

import androidx.compose.runtime.MutableState
import com.tordaren.services.LocationService

internal class DriverRequestsCollector(
    private val activeRequestsState: MutableState<List<TripRequest>>,
    private val noDisponiblesState: MutableState<Set<String>>
) {
    suspend fun coleccionar() {
        LocationService.eventos.collect(TripRemover(activeRequestsState, noDisponiblesState))
    }
}
