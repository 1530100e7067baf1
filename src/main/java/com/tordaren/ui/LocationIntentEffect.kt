/*
 * Collects every LocationService event into an AttemptCounterCollector built from the context and
 * the shared counter; run suspends while collection lasts.
 */
package com.tordaren.ui

import android.content.Context
import androidx.compose.runtime.MutableIntState
import com.tordaren.services.LocationService

internal class LocationIntentEffect(val context: android.content.Context, val intento: androidx.compose.runtime.MutableIntState) {
    suspend fun run()  {
        LocationService.events.collect(AttemptCounterCollector<Any>(context, intento))
    }
}
