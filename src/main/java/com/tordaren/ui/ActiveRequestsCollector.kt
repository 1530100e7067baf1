package com.tordaren.ui

import androidx.compose.runtime.MutableState
import com.tordaren.services.LocationService
import kotlinx.coroutines.CoroutineScope

private class ActiveRequestsCollector(
    private val activeRequests: MutableState<Map<String, RideRequestData>>
) {

    /**
     * Suspends while the rate-limiter flow emits, and each emission is handed to the collector.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        LocationService.getPrimaryRateLimiter().collect(ActiveRequestsFlowCollector(scope, activeRequests))
    }
}
