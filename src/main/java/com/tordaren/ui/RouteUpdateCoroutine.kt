/*
 * Computes the pickup-to-destination route and publishes the distance, duration, estimate flag and
 * route points into the caller's Compose state. It then switches to Dispatchers.Main and runs
 * either applyRouteToMapCoroutine or applyFallbackRouteToMapCoroutine. Both helpers receive the
 * map, layer, marker, night-mode and layout-height states. Any exception thrown while fetching or
 * drawing is caught and reported with a short Toast.
 */
package com.tordaren.ui

import android.content.Context
import android.location.Location
import android.widget.Toast
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.maplibre.android.annotations.Marker
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.maps.MapLibreMap
import com.tordaren.utils.RouteUtils

/**
 * Calcula la ruta entre la recogida (o la ubicación del usuario) y el destino y actualiza
 * distancia, duración y puntos de la ruta. Si no hay ruta, usa la distancia en línea recta
 * como estimación. El mapa se actualiza en Dispatchers.Main.
 */
private suspend fun RouteUpdateCoroutine(
    recogidaLatLng: MutableState<LatLng?>,
    userLatLng: MutableState<LatLng?>,
    dest: LatLng,
    distanceKm: MutableDoubleState,
    duracionMin: MutableDoubleState,
    trayectoEstimado: MutableState<Boolean>,
    rutaPuntos: MutableState<List<LatLng>?>,
    mapInstance: MutableState<MapLibreMap?>,
    capas: MutableState<*>,
    alertMarkers: MutableState<MutableList<Marker>>,
    driverMarker: MutableState<Marker?>,
    mapaNoche: MutableState<Boolean>,
    context: Context,
    mapViewAltoPx: MutableIntState,
    altoCabeceraPx: MutableIntState,
    altoPanelPx: MutableIntState
) {
    try {
        // Pickup takes priority over the user's location. If neither is set, the function returns
        // without touching any state or the map.
        val recogida = recogidaLatLng.value ?: userLatLng.value ?: return
        val res = RouteUtils.fetchRoute(recogida, dest)
        // A non-null result with an empty point list is treated like a failed fetch and takes the
        // straight-line branch.
        if (res != null && res.points.isNotEmpty()) {
            distanceKm.doubleValue = res.distanceKm
            duracionMin.doubleValue = res.durationMinutes
            trayectoEstimado.value = false
            rutaPuntos.value = res.points
            withContext(Dispatchers.Main) {
                applyRouteToMapCoroutine(mapInstance, res, capas, recogida, dest, alertMarkers, driverMarker, mapaNoche, context, mapViewAltoPx, altoCabeceraPx, altoPanelPx)
            }
        } else {
            // distanceBetween writes the distance in metres into results[0]. A one-element array
            // is enough because no bearing slots are requested.
            val results = FloatArray(1)
            Location.distanceBetween(
                recogida.latitude, recogida.longitude,
                dest.latitude, dest.longitude,
                results
            )
            // Converts metres to km, so 2500 m becomes 2.5. Duration is zeroed because no travel
            // time is known, and trayectoEstimado marks the distance as an estimate.
            distanceKm.doubleValue = results[0] / 1000.0
            duracionMin.doubleValue = 0.0
            trayectoEstimado.value = true
            // Replaces any previous route's points with an empty list rather than null.
            rutaPuntos.value = emptyList()
            withContext(Dispatchers.Main) {
                applyFallbackRouteToMapCoroutine(context, mapInstance, recogida, dest, capas, alertMarkers, driverMarker, mapaNoche, mapViewAltoPx, altoCabeceraPx, altoPanelPx)
            }
        }
    } catch (e: Exception) {
        // Toast has to be shown on the main thread, hence the switch. CancellationException is an
        // Exception, so a cancelled coroutine also lands in this catch.
        withContext(Dispatchers.Main) {
            Toast.makeText(context, "Error al calcular la ruta", Toast.LENGTH_SHORT).show()
        }
    }
}
