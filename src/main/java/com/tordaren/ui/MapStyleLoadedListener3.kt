/*
 * Once the map is ready it applies settings to it, requests a remote vector style, and hands
 * RouteMapCallback the view, the map, both route endpoints and the two states that callback fills.
 */
package com.tordaren.ui

import androidx.compose.runtime.MutableState
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.maps.g0_2
import org.maplibre.android.maps.i0_2
import org.maplibre.android.maps.r_2
import org.maplibre.android.maps.v
import org.maplibre.android.maps.*
import com.tordaren.ui.components.MapAnnotationsManager

class MapStyleLoadedListener3(
    val mapView: g0_2,
    val p1: LatLng,
    val p2: LatLng,
    val dynamicMapZoom: MutableState<Any?>,
    val mapStateHolder: MutableState<Any?>
) : i0_2 {
    override fun a(map: v) {
        map.d.i(18.0)

        // Estilo "Liberty" de OpenFreeMap: teselas vectoriales, sin API key.
        val styleBuilder = r_2()
        styleBuilder.d = "https://tiles.openfreemap.org/styles/liberty"
        // The unchecked casts do not check the states' contents, so a wrong type fails only when
        // RouteMapCallback reads them.
        map.i(styleBuilder, RouteMapCallback(mapView, map, p1, p2, @Suppress("UNCHECKED_CAST") (dynamicMapZoom as MutableState<MapAnnotationsManager?>), @Suppress("UNCHECKED_CAST") (mapStateHolder as MutableState<MapLibreMap?>)))
    }
}

/** ScreenEffectHandler builds this callback under the name RouteMapReadyCallback. */
typealias RouteMapReadyCallback = MapStyleLoadedListener3
