/*
 * Bridges LocationService's offer stream to the map screen. Invoked as a suspend block inside a
 * coroutine, it collects LocationService.offersFlow. Each emission goes to an OffersFlowCollector
 * built from the shared offer list, the context and four screen states.
 */
package com.tordaren.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.tordaren.services.LocationService
import kotlinx.coroutines.CoroutineScope

// Collects the offers published by LocationService while the map screen waits for them.
internal class OfferStatusCollector(
    private val offers: SnapshotStateList<OfferReceived>,
    private val context: Context,
    private val currentTripId: MutableState<*>,
    private val isWaitingForOffers: MutableState<*>,
    private val selectedVehicle: MutableState<*>,
    private val passengerCount: MutableState<*>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends until the flow completes or the calling coroutine is cancelled, so this
        // call does not return while offers keep arriving.
        LocationService.offersFlow.collect(
            OffersFlowCollector(
                offers,
                context,
                currentTripId,
                isWaitingForOffers,
                selectedVehicle,
                passengerCount
            )
        )
    }
}
