package com.tordaren.ui

import com.tordaren.utils.RouteUtils
import com.tordaren.utils.ZonaMotocarroCache
import kotlinx.coroutines.flow.StateFlow
import org.maplibre.android.geometry.LatLng

/** Resumen del trayecto para la hoja del pasajero: "3,2 km · 12 min" (ida y vuelta si aplica). */
fun RouteUtils.formatSummary(distanceKm: Double, minutes: Double, roundTrip: Boolean): String =
    formatDistanceAndDuration(distanceKm, minutes, false) + if (roundTrip) " \u00b7 ida y vuelta" else ""

/** Sube en uno cada vez que llegan zonas de motocarro nuevas. */
val ZonaMotocarroCache.version: StateFlow<Int> get() = zoneVersionFlow

/** Carga las zonas guardadas y, una sola vez, las pide al servidor. */
fun ZonaMotocarroCache.refresh() = loadZonasMotocarro()

/**
 * Motocarro se puede pedir cuando ni la recogida ni el destino caen en una zona donde no puede
 * transitar.
 */
fun ZonaMotocarroCache.isMotocarroAllowed(pickup: LatLng?, destination: LatLng?, route: List<LatLng>): Boolean =
    isRouteOutsideZone(pickup, destination, route)

/** Quita del mapa todo lo que el gestor dibujó. */
internal fun com.tordaren.ui.components.MapAnnotationsManager.clear() = clearAll()

/** Cancela la solicitud o el viaje en curso: emite cancel_trip {tripId, passengerId}. */
fun emitCancelTrip(tripId: String, passengerId: String) {
    val socket = tordaren.socket.SocketEvents.getSocket() ?: return
    socket.emit("cancel_trip", org.json.JSONObject().put("tripId", tripId).put("passengerId", passengerId))
}

/**
 * Names a point picked on the map: the backend's reverse geocoding (api/geo/inverso), else
 * Nominatim's. The address is applied only while that point is still the pickup.
 */
internal suspend fun nameMapPoint(
    point: LatLng,
    pickupPoint: androidx.compose.runtime.MutableState<LatLng?>,
    pickupAddress: androidx.compose.runtime.MutableState<String>,
) {
    val address = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
        runCatching { ReverseGeocodeRequest(point) }.getOrDefault("")
            .ifBlank { RouteUtils.reverseGeocode(point.latitude, point.longitude).orEmpty() }
    }
    if (address.isNotBlank() && pickupPoint.value == point) pickupAddress.value = address
}
