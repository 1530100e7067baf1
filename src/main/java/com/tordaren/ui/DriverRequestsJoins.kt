package com.tordaren.ui

import com.tordaren.services.LocationService
import kotlinx.coroutines.flow.filterIsInstance

/** quaternaryRateLimiter ("trip_unavailable" / trip_cancelled payloads) under the name DriverRequestsCollector collects, as the JSON its TripRemover reads. */
val LocationService.Companion.eventos: kotlinx.coroutines.flow.Flow<org.json.JSONObject>
    get() = LocationService.quaternaryRateLimiter.filterIsInstance()
