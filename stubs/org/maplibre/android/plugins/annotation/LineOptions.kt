// Stand-in for the MapLibre annotation plugin's LineOptions (no renderer here): the values of a line to create.
package org.maplibre.android.plugins.annotation

import org.maplibre.android.geometry.LatLng

class LineOptions {
    var latLngs: List<LatLng>? = null
        private set
    var lineColor: String? = null
        private set
    var lineWidth: Float? = null
        private set
    var lineJoin: String? = null
        private set

    fun withLatLngs(latLngs: List<LatLng>): LineOptions = apply { this.latLngs = ArrayList(latLngs) }

    fun withLineColor(color: String): LineOptions = apply { lineColor = color }

    fun withLineWidth(width: Float): LineOptions = apply { lineWidth = width }

    fun withLineJoin(join: String): LineOptions = apply { lineJoin = join }
}
