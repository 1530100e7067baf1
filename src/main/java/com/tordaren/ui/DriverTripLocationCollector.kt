package com.tordaren.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import com.tordaren.services.LocationService

/**
 * Recolecta las actualizaciones de ubicación que emite [LocationService] mientras
 * la pantalla del conductor está activa.
 */
private suspend fun DriverTripLocationCollector(
    context: Context,
    currentTrip: MutableState<TripRequest?>
) {
    // Suspends while collecting; each value from senaryRateLimiter is handed to
    // TripCancelledHandler.
    LocationService.senaryRateLimiter.collect(TripCancelledHandler<Any?>(context, currentTrip) as kotlinx.coroutines.flow.FlowCollector<Any?>)
}
