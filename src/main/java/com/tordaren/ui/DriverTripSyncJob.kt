/*
 * Runs as a suspend job that feeds LocationService.eventFlow into a TripAcceptedCollector. The
 * driver id and the request, trip and start-time holders pass through unchanged, so the collector
 * works on the same holder objects as whoever built this job.
 */
package com.tordaren.ui

import app.flow.*

import com.tordaren.services.LocationService

internal class DriverTripSyncJob(
    private val driverId: String,
    private val activeRequests: n1.w0_2<Any?>,
    private val currentTrip: n1.w0_2<Any?>,
    private val tripStartTimeMs: n1.w0_2<Any?>,
) : suspend (fc.w_2) -> Unit {
    override suspend fun invoke(scope: fc.w_2) {
        // Collects the service's event flow; this call does not return normally.
        val flow = LocationService.eventFlow
        flow.i(
            TripAcceptedCollector<Any?>(
                driverId,
                activeRequests,
                currentTrip,
                tripStartTimeMs,
            )
        )
    }
}
