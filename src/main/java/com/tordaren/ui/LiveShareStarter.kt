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

// Joins the LiveShareStarter(currentTripId, liveShareToken, null) that MapScreenStartup launches to startLiveShare above.
class LiveShareStarter(
    private val currentTripId: MutableState<Any?>,
    private val liveShareToken: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        startLiveShare(currentTripId as MutableState<String>, liveShareToken as MutableState<String>)
}
