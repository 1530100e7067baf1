package com.tordaren.ui

import android.content.Context
import androidx.compose.runtime.MutableIntState
import com.tordaren.services.LocationService

/**
 * Holds the context and attempt counter passed to the collector for each event.
 */
class RecargaBrebContinuation(
    private val context: Context,
    private val intento: MutableIntState,
) {
    suspend fun run() {
        // Collects the shared flow for as long as the caller's scope is active
        LocationService.octodenaryRateLimiter.collect(ToastErrorCollector<Any>(context, intento))
    }
}
