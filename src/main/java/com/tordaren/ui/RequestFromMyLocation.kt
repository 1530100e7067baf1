/*
 * Moves the ride request's pickup to the phone's current position. The suspend lambda asks
 * LocationUtils for a fresh fix with 8000L and stops with a toast when none comes back. It warns
 * on a mocked fix, writes the position into userLatLng, clears the chosen pickup, calls the map
 * with a value built from the fix and 15.0, and reruns RideRequestUi.submitDestination when a
 * destination is already set.
 */
package com.tordaren.ui

import org.maplibre.android.maps.*
import android.content.Context
import android.os.Build
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.tordaren.ui.components.MapAnnotationsManager
import com.tordaren.utils.LocationUtils
import kotlinx.coroutines.CoroutineScope
import org.maplibre.android.geometry.LatLng

/**
 * Apart from context and scope, the constructor holds shared UI state. It is forwarded whole to
 * submitDestination, which therefore works on the same objects this lambda writes.
 */
private class RequestFromMyLocation(
    private val context: Context,
    private val userLatLng: MutableState<LatLng?>,
    private val recogidaLatLng: MutableState<LatLng?>,
    private val recogidaNombre: MutableState<String>,
    private val mapInstance: MutableState<org.maplibre.android.maps.v?>,
    private val destinationLatLng: MutableState<LatLng?>,
    private val scope: CoroutineScope,
    private val distanceKm: n1.t0_2,
    private val duracionMin: n1.t0_2,
    private val trayectoEstimado: MutableState<String?>,
    private val rutaPuntos: MutableState<List<LatLng?>>,
    private val capas: MutableState<MapAnnotationsManager?>,
    private val alertMarkers: MutableState<MutableList<vd.f_2?>>,
    private val driverMarker: MutableState<vd.f_2?>,
    private val mapaNoche: MutableState<Boolean>,
    private val mapViewAltoPx: n1.u0,
    private val altoCabeceraPx: n1.u0,
    private val altoPanelPx: n1.u0,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(launchScope: CoroutineScope) {
        val location = LocationUtils.fetchFreshLocation(context, 8000L)
        if (location == null) {
            Toast.makeText(
                context,
                "No pudimos leer tu ubicación. Activa el GPS e inténtalo de nuevo.",
                Toast.LENGTH_LONG
            ).show()
            return
        }
        // API 31 and later read isMock; earlier releases use isFromMockProvider, which the newer
        // property replaces.
        val mock = if (Build.VERSION.SDK_INT >= 31) {
            location.isMock
        } else {
            location.isFromMockProvider
        }
        // A mocked fix only raises a warning. Execution continues and the mocked position becomes
        // the pickup.
        if (mock) {
            Toast.makeText(
                context,
                "Tu celular tiene activada una ubicación simulada. Desactívala para pedir el viaje.",
                Toast.LENGTH_LONG
            ).show()
        }
        val fresh = LatLng(location.latitude, location.longitude)
        // State is written before submitDestination runs, so that call sees the new userLatLng and
        // a null recogidaLatLng.
        userLatLng.value = fresh
        recogidaLatLng.value = null
        recogidaNombre.value = ""
        mapInstance.value?.a(d8.da_2.b(fresh, 15.0))
        destinationLatLng.value?.let { dest ->
            RideRequestUi.submitDestination(
                context = context,
                scope = scope,
                recogidaLatLng = recogidaLatLng,
                userLatLng = userLatLng,
                distanceKm = distanceKm,
                duracionMin = duracionMin,
                trayectoEstimado = trayectoEstimado,
                rutaPuntos = rutaPuntos,
                mapInstance = mapInstance,
                capas = capas,
                alertMarkers = alertMarkers,
                driverMarker = driverMarker,
                mapaNoche = mapaNoche,
                mapViewAltoPx = mapViewAltoPx,
                altoCabeceraPx = altoCabeceraPx,
                altoPanelPx = altoPanelPx,
                destino = dest
            )
        }
        // This toast also appears when no destination was set, in which case nothing was
        // resubmitted.
        Toast.makeText(
            context,
            "Listo: te recogen en tu ubicación actual. Revisa el precio y toca SOLICITAR VIAJE.",
            Toast.LENGTH_LONG
        ).show()
    }
}
