package com.tordaren.ui

import androidx.compose.runtime.MutableState
import com.tordaren.services.LocationService

// Collects the heatmap updates of the location service into the screen state; never completes.
internal class DriverDemandLoadCoroutine(
    private val heatmapData: MutableState<Any?>
) {
    /**
     * Returning Nothing means collection ends only through cancellation or an exception. To stop
     * it, cancel the calling scope.
     */
    suspend operator fun invoke(): Nothing =
        LocationService.heatmapUpdates.collect(HeatmapDataCollector<Any?>(heatmapData))
}
