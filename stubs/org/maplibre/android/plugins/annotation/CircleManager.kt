// Stand-in for the MapLibre annotation plugin's CircleManager (no renderer here): creates and keeps circles on a map's style.
package org.maplibre.android.plugins.annotation

import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.MapView
import org.maplibre.android.maps.Style

class CircleManager(mapView: MapView, map: MapLibreMap, style: Style) : AnnotationManager<Circle, CircleOptions>(mapView) {

    override fun build(id: Long, options: CircleOptions): Circle =
        Circle(id, requireNotNull(options.latLng) { "A circle needs a position" }, options.circleColor, options.circleRadius)
}
