/*
 * Component callbacks that call c() on the held map view under memory pressure, doing nothing
 * while no view is stored.
 */
package com.tordaren.ui

import android.content.ComponentCallbacks2
import android.content.res.Configuration
import androidx.compose.runtime.MutableState
import org.maplibre.android.maps.MapView
import org.maplibre.android.maps.c

class MapMemoryCallbacks(private val mapViewRef: MutableState<Any?>) : ComponentCallbacks2 {
    override fun onConfigurationChanged(newConfig: Configuration) {
    }

    override fun onLowMemory() {
        (mapViewRef.value as MapView?)?.c()
    }

    override fun onTrimMemory(level: Int) {
        // Only RUNNING_LOW and more severe levels act, so level 5 (RUNNING_MODERATE) is ignored.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW) {
            (mapViewRef.value as MapView?)?.c()
        }
    }
}
