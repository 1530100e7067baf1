/*
 * Runs when the map is handed over: stores it, applies settings, places the camera, and then
 * passes the map and every shared state to RideRequestUi.setupMapStyle. Here mapState is written
 * and targetLatLngState picks the start view; all other states and callbacks are only forwarded.
 */
package com.tordaren.ui

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.maps.g0_2
import org.maplibre.android.maps.i0_2
import org.maplibre.android.maps.v
import org.maplibre.android.maps.*

/** Prepares the ready map, moves the camera to the start position and hands everything to the map setup. */
class MapReadyCallback(
    @JvmField val mapView: g0_2,
    @JvmField val mapState: n1.w0_2<Any?>,
    @JvmField val targetLatLngState: n1.w0_2<Any?>,
    @JvmField val zoomState: n1.w0_2<Any?>,
    @JvmField val locationState: n1.w0_2<Any?>,
    @JvmField val trackingState: n1.w0_2<Any?>,
    @JvmField val routeState: n1.w0_2<Any?>,
    @JvmField val flags: BooleanArray,
    @JvmField val markerState: n1.w0_2<Any?>,
    @JvmField val selectionState: n1.w0_2<Any?>,
    @JvmField val numericState: n1.t0_2,
    @JvmField val loadingState: n1.w0_2<Any?>,
    @JvmField val errorState: n1.w0_2<Any?>,
    @JvmField val dialogState: n1.w0_2<Any?>,
    @JvmField val permissionState: n1.w0_2<Any?>,
    @JvmField val context: Context,
    @JvmField val scope: CoroutineScope,
    @JvmField val cameraState: n1.t0_2,
    @JvmField val addressState: n1.w0_2<Any?>,
    @JvmField val onPinMoved: n1.u0,
    @JvmField val onCameraIdle: n1.u0,
    @JvmField val onMapTapped: n1.u0,
    @JvmField val cameraController: n1.a1_2
) : i0_2 {
    override fun a(map: v) {
        // Written first, so mapState already holds this map when it is passed on with it.
        mapState.value = map
        val settings = map.d
        settings.i(18.0)
        map.b.d(false)
        // Closer zoom when a target is known, otherwise a wide view around the fallback position
        val initial = targetLatLngState.value as LatLng?
            ?: LatLng(4.570868, -74.297333)
        // With a target, the camera starts at that point at zoom 15; without one, it starts at
        // (4.570868, -74.297333) at zoom 6.
        val zoom = if (targetLatLngState.value != null) 15.0 else 6.0
        val cameraUpdate = d8.da_2.b(initial, zoom)
        map.f()
        settings.h(map, cameraUpdate)

        // Called last, after the camera update, with the same map, mapView and flags array.
        RideRequestUi.setupMapStyle(
            context, scope, numericState, cameraState, onPinMoved, onCameraIdle, onMapTapped,
            zoomState, locationState, trackingState, routeState, markerState, selectionState, targetLatLngState,
            loadingState, errorState, dialogState, permissionState, addressState, mapState,
            cameraController, map, mapView, flags
        )
    }
}
