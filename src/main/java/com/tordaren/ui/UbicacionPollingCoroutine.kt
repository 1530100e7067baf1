package com.tordaren.ui

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.delay

/** The location the polling produces: currentLocation() (RideComposables.kt) returns a LatLng. */
private typealias Ubicacion = org.maplibre.android.geometry.LatLng

// Refresca la ubicación cada 60 segundos
internal class UbicacionPollingCoroutine : suspend (ProduceStateScope<Ubicacion?>) -> Unit {
    override suspend fun invoke(scope: ProduceStateScope<Ubicacion?>) {
        while (true) {
            // The wait comes before the first read, so the first refresh lands after 60 s. The
            // loop ends only when the producer is cancelled.
            delay(60_000L)
            scope.value = currentLocation()
        }
    }
}
