/*
 * Fits the map camera around a trip route once the map, the destination, an origin, a positive
 * distance and a nonzero panel height are all available. Otherwise it does nothing. The bounds
 * builder gets every stored route point, or pickup and destination when no route is stored. Its
 * result goes to fitCameraToBounds with the map view, header and panel heights.
 */
package com.tordaren.ui

import n1.*

import ld.*
import android.content.Context
import androidx.compose.runtime.MutableState
import org.maplibre.android.geometry.LatLng

internal class MapRouteDrawer(
    private val mapInstance: MutableState<org.maplibre.android.maps.v?>,
    private val destinationLatLng: MutableState<LatLng?>,
    private val recogidaLatLng: MutableState<LatLng?>,
    private val userLatLng: MutableState<LatLng?>,
    private val distanceKm: n1.t0_2,
    private val altoPanelPx: n1.u0,
    private val rutaPuntos: MutableState<List<LatLng>>,
    private val context: Context,
    private val mapViewAltoPx: n1.u0,
    private val altoCabeceraPx: n1.u0
) {

    fun run() {
        val map = mapInstance.value ?: return
        val destino = destinationLatLng.value ?: return

        // Recogida es Origen, Userlatlng es fallback
        val recogida = recogidaLatLng.value ?: userLatLng.value ?: return
        // distanceKm and altoPanelPx must actually be n1.z0_2 and n1.b1_2, or these casts throw.
        val distanceValue = (distanceKm as n1.z0_2).h()
        val alturaPanel = (altoPanelPx as n1.b1_2).h()

        if (!(distanceValue <= 0.0) && alturaPanel != 0) {
            val puntosRuta = rutaPuntos.value.ifEmpty { listOf(recogida, destino) }
            val builder = ld.a_2(0)
            puntosRuta.forEach { builder.f(it) }
            // Con menos de dos puntos se incluyen origen y destino
            if (puntosRuta.size < 2) {
                // ifEmpty guarantees at least one point, so only a stored route of exactly one
                // point reaches here. Pickup and destination are then added beside it.
                builder.f(recogida)
                builder.f(destino)
            }

            fitCameraToBounds(
                context,
                mapViewAltoPx,
                altoCabeceraPx,
                altoPanelPx,
                map,
                builder.e(),
            )
        }
    }
}
