/*
 * Collects LocationService.primaryRateLimiter into an ActiveRequestsFlowCollector built from the
 * caller's scope and the activeRequests state, suspending while collection runs.
 */
package com.tordaren.ui

import androidx.compose.runtime.MutableState
import com.tordaren.services.LocationService
import kotlinx.coroutines.CoroutineScope

internal class ActiveRequestsCollector(
    private val activeRequests: MutableState<List<TripRequest>>
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        LocationService.primaryRateLimiter.collect(ActiveRequestsFlowCollector(scope, activeRequests))
    }
}
