// Stand-in for the MapLibre annotation plugin's CircleOptions (no renderer here): the values of a circle to create.
package org.maplibre.android.plugins.annotation

import org.maplibre.android.geometry.LatLng

class CircleOptions {
    var latLng: LatLng? = null
        private set
    var circleColor: String? = null
        private set
    var circleRadius: Float? = null
        private set

    fun withLatLng(latLng: LatLng): CircleOptions = apply { this.latLng = latLng }

    fun withCircleColor(color: String?): CircleOptions = apply { circleColor = color }

    fun withCircleRadius(radius: Float): CircleOptions = apply { circleRadius = radius }
}
