/*
 * Collects LocationService.tripStatusFlow inside the launching coroutine. Each status goes to a
 * TripStatusCollector, which updates the offer list and the trip, pickup, note and rating states.
 * The states are kept as MutableState<Any?> and only cast to their real types when the collector
 * is built. So each argument must really hold the type it is cast to, or the failure shows up
 * later inside the collector.
 */
package com.tordaren.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.tordaren.services.LocationService
import org.maplibre.android.geometry.LatLng
import kotlinx.coroutines.CoroutineScope

// Recoge el flujo de LocationService con el collector del estado del viaje
class MapScreenOffersLauncher(private val offers: SnapshotStateList<Any?>, private val context: android.content.Context, private val faseViaje: MutableState<Any?>, private val currentTripId: MutableState<Any?>, private val isTripOngoing: MutableState<Any?>, private val isWaitingForOffers: MutableState<Any?>, private val acceptedOffer: MutableState<Any?>, private val liveShareToken: MutableState<Any?>, private val recogidaLatLng: MutableState<Any?>, private val recogidaNombre: MutableState<Any?>, private val notaConductor: MutableState<Any?>, private val ratingDriverName: MutableState<Any?>, private val showRatingModal: MutableState<Any?>) : suspend (CoroutineScope) -> Unit {
    // The form MapScreenStartup launches: the list as SnapshotStateList<*> and the decompiled continuation (null) last.
    @Suppress("UNCHECKED_CAST")
    constructor(offers: SnapshotStateList<*>, context: Context, faseViaje: MutableState<Any?>, currentTripId: MutableState<Any?>, isTripOngoing: MutableState<Any?>, isWaitingForOffers: MutableState<Any?>, acceptedOffer: MutableState<Any?>, liveShareToken: MutableState<Any?>, recogidaLatLng: MutableState<Any?>, recogidaNombre: MutableState<Any?>, notaConductor: MutableState<Any?>, ratingDriverName: MutableState<Any?>, showRatingModal: MutableState<Any?>, completion: Any?) : this(offers as SnapshotStateList<Any?>, context, faseViaje, currentTripId, isTripOngoing, isWaitingForOffers, acceptedOffer, liveShareToken, recogidaLatLng, recogidaNombre, notaConductor, ratingDriverName, showRatingModal)

    /**
     * The scope is unused. The call stays suspended as long as the flow is being collected.
     */
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    /**
     * Returns only when tripStatusFlow completes or the calling coroutine is cancelled.
     */
    suspend fun invokeSuspend() {
        // These generic casts are unchecked, so a state of the wrong type is not caught here. It
        // only fails when the collector reads or writes its value.
        LocationService.tripStatusFlow.collect(TripStatusCollector<Any?>(offers as SnapshotStateList<OfferUi>, context, faseViaje as MutableState<String>, currentTripId as MutableState<String>, isTripOngoing as MutableState<Boolean>, isWaitingForOffers as MutableState<Boolean>, acceptedOffer as MutableState<OfferUi?>, liveShareToken as MutableState<String>, recogidaLatLng as MutableState<LatLng?>, recogidaNombre as MutableState<String>, notaConductor as MutableState<String>, ratingDriverName as MutableState<String>, showRatingModal as MutableState<Boolean>))
    }
}
