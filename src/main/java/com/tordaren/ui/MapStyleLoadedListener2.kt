/*
 * Rebuilds the map's annotation state each time a MapLibre style finishes loading, then places the
 * camera without animation. Any previous MapAnnotationsManager is cleared before a new one, bound
 * to the freshly loaded style, replaces it in mapHolderState.
 */
package com.tordaren.ui

import com.tordaren.services.LocationService
import com.tordaren.ui.components.MapAnnotationsManager
import androidx.compose.runtime.MutableState
import org.maplibre.android.camera.CameraUpdateFactory
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.MapView
import org.maplibre.android.maps.Style

internal class MapStyleLoadedListener2(
    private val mapView: MapView,
    private val mapLibreMap: MapLibreMap,
    private val mapHolderState: MutableState<MapAnnotationsManager?>
) : Style.OnStyleLoaded {
    override fun onStyleLoaded(estilo: Style) {
        mapHolderState.value?.clearAll()
        mapHolderState.value = MapAnnotationsManager(mapView, mapLibreMap, estilo)

        val ubicacion = LocationService.lastLocation
        // When LocationService.lastLocation is known, the camera goes there at zoom 14.0. When it
        // is null, the camera falls back to fixed coordinates at the wider zoom 6.0.
        val punto = if (ubicacion != null) LatLng(ubicacion.latitude, ubicacion.longitude) else LatLng(
            4.570868,
            -74.297333
        )
        val zoom = if (ubicacion != null) 14.0 else 6.0
        mapLibreMap.moveCamera(CameraUpdateFactory.newLatLngZoom(punto, zoom))
    }
}
