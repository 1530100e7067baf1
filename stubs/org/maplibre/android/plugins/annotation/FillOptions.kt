// Stand-in for the MapLibre annotation plugin's FillOptions (no renderer here): the values of a polygon to create.
package org.maplibre.android.plugins.annotation

import org.maplibre.android.geometry.LatLng

class FillOptions {
    var latLngs: List<List<LatLng>>? = null
        private set
    var fillColor: String? = null
        private set
    var fillOpacity: Float? = null
        private set

    fun withLatLngs(latLngs: List<List<LatLng>>): FillOptions = apply { this.latLngs = latLngs.map { ArrayList(it) } }

    fun withFillColor(color: String): FillOptions = apply { fillColor = color }

    fun withFillOpacity(opacity: Float): FillOptions = apply { fillOpacity = opacity }
}
