package com.tordaren.ui

import androidx.compose.runtime.MutableState
import com.tordaren.services.LocationService

/**
 * Recoge el flujo de LocationService con un LiveShareTokenCollector que
 * actualiza el viaje actual y el token para compartir en vivo.
 */
suspend fun startLiveShare(
    currentTripId: MutableState<String>,
    liveShareToken: MutableState<String>
) {
    // collect suspends for as long as the flow emits, so cancelling the calling coroutine is what
    // stops it.
    LocationService.tripEvents.collect(LiveShareTokenCollector(currentTripId, liveShareToken))
}
