// Stand-in for the MapLibre annotation plugin's FillManager (no renderer here): creates and keeps polygons on a map's style.
package org.maplibre.android.plugins.annotation

import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.MapView
import org.maplibre.android.maps.Style

class FillManager(mapView: MapView, map: MapLibreMap, style: Style) : AnnotationManager<Fill, FillOptions>(mapView) {

    override fun build(id: Long, options: FillOptions): Fill =
        Fill(id, requireNotNull(options.latLngs) { "A fill needs rings" }, options.fillColor, options.fillOpacity)
}
