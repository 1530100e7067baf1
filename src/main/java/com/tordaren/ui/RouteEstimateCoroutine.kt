/*
 * Shows the given summary at once. When both points exist and the summary is null or marked
 * estimated, it then replaces the summary with one built from a fetched route.
 */
package com.tordaren.ui

import androidx.compose.runtime.MutableState
import com.tordaren.utils.RouteUtils
import org.maplibre.android.geometry.LatLng

/**
 * Publica el resumen inicial y, si hace falta, lo reemplaza por uno calculado con la ruta real.
 */
internal suspend fun routeEstimateCoroutine(
    estado: MutableState<TripSummary?>,
    inicial: TripSummary?,
    origen: LatLng?,
    destino: LatLng?,
    rutas: RouteUtils,
    tipoVehiculo: String
) {
    estado.value = inicial
    if (origen == null || destino == null) return
    // A non-null summary whose isEstimated is false is kept as final, and no route is fetched.
    if (inicial != null && !inicial.isEstimated) return

    val ruta = rutas.fetchRoute(origen, destino)
    // If fetchRoute returns null, the initial summary stays published.
    if (ruta != null) {
        val distanciaRuta = ruta.distanceKm
        val minutosRuta = ruta.durationMinutes
        val minutosCorregidos = rutas.estimateTravelMinutes(
            distanceKm = distanciaRuta,
            apiDurationMinutes = minutosRuta,
            vehicleType = tipoVehiculo
        )
        estado.value = TripSummary(
            distanciaRuta,
            minutosCorregidos,
            false
        )
    }
}
