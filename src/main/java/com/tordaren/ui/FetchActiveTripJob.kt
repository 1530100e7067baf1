/*
 * Asks for the driver's active trip only when the id parses to a positive integer and no trip is
 * held yet; TripUpdateCallback receives currentTrip to fill.
 */
package com.tordaren.ui

import ce.*
import androidx.compose.runtime.MutableState
import com.tordaren.network.RetrofitClient

class FetchActiveTripJob(
    private val driverId: String,
    private val currentTrip: MutableState<PickupPoint?>
) {
    fun run() {
        val parsedId = driverId.toIntOrNull()
        if (parsedId != null && currentTrip.value == null && parsedId > 0) {
            RetrofitClient.instance.getActiveTrip(driverId, "driver").enqueue(TripUpdateCallback(currentTrip))
        }
    }
}
