/*
 * Once the map is ready, it applies the zoom, exposes the map through mapState and then loads a
 * remote style.
 */
package com.tordaren.ui

import androidx.compose.runtime.MutableState
import org.maplibre.android.maps.i0_2
import org.maplibre.android.maps.g0_2
import org.maplibre.android.maps.r_2
import org.maplibre.android.maps.v
import org.maplibre.android.maps.*

// Al estar listo el mapa fija el zoom de 18 y carga el estilo
class MapStyleReadyListener(val mapState: MutableState<Any?>, val cameraHolder: g0_2, val loadedState: MutableState<Any?>) : i0_2 {
    override fun a(map: v) {
        map.d.i(18.0)
        // The map is set before its style loads, so readers may see a map without a style.
        mapState.value = map
        // loadedState is cast unchecked to the state type MapStyleLoadedListener2 expects.
        map.i(r_2().apply { d = "https://tiles.openfreemap.org/styles/liberty" }, MapStyleLoadedListener2(cameraHolder, map, @Suppress("UNCHECKED_CAST") (loadedState as MutableState<com.tordaren.ui.components.MapAnnotationsManager?>)))
    }
}
