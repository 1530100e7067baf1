/*
 * Hands each emission of LocationService.quattuordenaryRateLimiter to FarPickupCollector along
 * with the offers list, current trip id, waiting flag and far-pickup notice.
 */
package com.tordaren.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.tordaren.services.LocationService
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * The casts only widen the static type parameters, and the collector receives the caller's own
 * state objects.
 */
internal suspend fun CoroutineScope.offersWatcherCoroutine(
    offers: SnapshotStateList<JSONObject?>, currentTripId: MutableState<String?>,
    isWaitingForOffers: MutableState<Boolean?>, avisoRecogidaLejana: MutableState<String?>
) {
    // collect no termina: la corrutina queda suspendida hasta que se cancela.
    LocationService.quattuordenaryRateLimiter.collect(
        FarPickupCollector<Any?>(offers as SnapshotStateList<Any?>, currentTripId as MutableState<Any?>, isWaitingForOffers as MutableState<Any?>, avisoRecogidaLejana as MutableState<Any?>)
    )
}
