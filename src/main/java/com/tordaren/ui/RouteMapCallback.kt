/*
 * Once the map style loads, marks the origin in green and the destination in orange, publishes the
 * annotation manager, and frames both points with 120 pixels of padding on each side.
 */
package com.tordaren.ui

import androidx.compose.runtime.MutableState
import com.tordaren.ui.components.MapAnnotationsManager
import org.maplibre.android.camera.CameraUpdateFactory
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.geometry.LatLngBounds
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.MapView
import org.maplibre.android.maps.Style

internal class RouteMapCallback(
    private val mapView: MapView,
    private val map: MapLibreMap?,
    private val originPoint: LatLng,
    private val destinationPoint: LatLng,
    private val routeState: MutableState<MapAnnotationsManager?>,
    private val cameraState: MutableState<MapLibreMap?>
) : Style.OnStyleLoaded {
    override fun onStyleLoaded(estilo: Style) {
        // The map must be non-null by the time the style loads; the !! throws otherwise.
        val map = this.map!!
        val annotations = MapAnnotationsManager(mapView, map, estilo)
        annotations.addPoint(originPoint, "#00C853", 8f)
        annotations.addPoint(destinationPoint, "#FF6D00", 8f)
        routeState.value = annotations
        val bounds = LatLngBounds.Builder().include(originPoint).include(destinationPoint).build()
        val update = CameraUpdateFactory.newLatLngBounds(bounds, 120, 120, 120, 120)
        map.moveCamera(update)
        // The map is published only after the camera move, so observers see it already framed.
        cameraState.value = map
    }
}
