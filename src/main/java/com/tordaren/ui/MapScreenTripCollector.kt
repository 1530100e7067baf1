package com.tordaren.ui

import com.tordaren.services.LocationService
import androidx.compose.runtime.MutableState

// Collects location service updates into the map screen's trip state; the flow never completes.
class MapScreenTripCollector(
    private val acceptedOffer: MutableState<AcceptedOffer?>,
    private val currentTripId: MutableState<String?>
) {
    suspend fun invokeSuspend() {
        LocationService.denaryRateLimiter.collect { offer ->
            acceptedOffer.value = offer as AcceptedOffer?
            // The trip id comes from the offer just stored, so after every emission both states
            // describe the same offer.
            currentTripId.value = offer!!.tripId
        }
    }
}
