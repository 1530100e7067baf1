package com.tordaren.ui

import com.tordaren.services.LocationService
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.yield

/**
 * quaternaryRateLimiter ("trip_unavailable" / trip_cancelled payloads) under the name DriverRequestsCollector
 * collects, as the JSON its TripRemover reads. Each is handed on after a yield: the shown panel's
 * UnavailableTripChecker, whose notice needs the trip still listed, has had its turn.
 */
val LocationService.Companion.eventos: kotlinx.coroutines.flow.Flow<org.json.JSONObject>
    get() = LocationService.quaternaryRateLimiter.filterIsInstance<org.json.JSONObject>().onEach { yield() }
