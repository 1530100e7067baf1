/*
 * Collects LocationService.secondaryRateLimiter into an OfferFlowCollector bound to offers and
 * currentTripId; run suspends until that flow completes or its coroutine is cancelled.
 */
package com.tordaren.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.tordaren.services.LocationService

class OffersCollectJob constructor(
    private val offers: SnapshotStateList<DriverOffer>,
    private val currentTripId: MutableState<String?>
) {
    suspend fun run() {
        LocationService.secondaryRateLimiter.collect(OfferFlowCollector(offers, currentTripId))
    }
}
