// Stand-in for MapLibre's OnMapReadyCallback (no renderer here): told when MapView.getMapAsync has the map.
package org.maplibre.android.maps

fun interface OnMapReadyCallback {
    fun onMapReady(map: MapLibreMap)
}
