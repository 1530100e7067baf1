/*
 * Draws a route once the map exists. It redraws the lines, removes every point except the alert
 * and driver markers, draws the route in night or day style, and adds the origin and destination
 * markers. It then fits the camera to the route's points using the view, header and panel heights.
 */
package com.tordaren.ui

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.tordaren.ui.components.MapAnnotationsManager
import com.tordaren.utils.RouteUtils
import ld.a_2
import ld.*
import org.maplibre.android.geometry.LatLng

/** Dibuja la ruta con sus marcadores de origen y destino y encuadra la cámara sobre ella. */
internal class RouteUpdateSuspendLambda(
    internal val mapInstance: MutableState<Any?>,
    internal val routeRes: RouteUtils.RouteResult,
    internal val capas: MutableState<Any?>,
    internal val origin: LatLng,
    internal val destination: LatLng,
    internal val alertMarkers: MutableState<Any?>,
    internal val driverMarker: MutableState<Any?>,
    internal val mapaNoche: MutableState<Any?>,
    internal val context: Context,
    internal val mapViewAltoPx: MutableIntState,
    internal val altoCabeceraPx: MutableIntState,
    internal val altoPanelPx: MutableIntState
) {

    /**
     * Returns Unit after drawing and null when no map is stored yet, so callers can tell whether
     * the route was drawn.
     */
    suspend fun invokeSuspend(): Any? {
        val map = mapInstance.value as org.maplibre.android.maps.v?
        if (map != null) {
            val manager = capas.value as MapAnnotationsManager?
            val puntos = routeRes.points as List<LatLng>

            // Without an annotation manager the drawing is skipped, but the camera is still
            // fitted.
            if (manager != null) {
                manager.refreshLines()

                // Se conservan solo los marcadores de alertas y el del conductor.
                val alertMarkerPts = (alertMarkers.value as Map<*, *>).values + listOfNotNull(driverMarker.value)
                manager.removePointsExcept(alertMarkerPts)

                manager.drawLines(puntos, RideRequestUi.isNightMap(mapaNoche))
                manager.addPoint(origin, "#00C853", 8.0f) // Origen
                manager.addPoint(destination, "#FF6D00", 8.0f) // Destino
            }

            // Encuadra la cámara sobre todos los puntos de la ruta
            val boundsBuilder = a_2(0)
            // Only the route points are added to the bounds, so the origin and destination markers
            // affect the framing only if the route passes through them.
            puntos.forEach({ boundsBuilder.f(it) })

            RideRequestUi.fitCameraToBounds(
                context,
                mapViewAltoPx,
                altoCabeceraPx,
                altoPanelPx,
                map,
                boundsBuilder.e()
            )
            return Unit
        }
        return null
    }
}
