// Stand-in for the MapLibre annotation plugin's LineManager (no renderer here): creates and keeps lines on a map's style; lineCap applies to all of them.
package org.maplibre.android.plugins.annotation

import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.MapView
import org.maplibre.android.maps.Style

class LineManager(mapView: MapView, map: MapLibreMap, style: Style) : AnnotationManager<Line, LineOptions>(mapView) {

    var lineCap: String? = null

    override fun build(id: Long, options: LineOptions): Line =
        Line(id, requireNotNull(options.latLngs) { "A line needs points" }, options.lineColor, options.lineWidth, options.lineJoin)
}
