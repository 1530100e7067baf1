// Stand-in for the MapLibre annotation plugin's Line (no renderer here): a line's points, colour, width and join.
package org.maplibre.android.plugins.annotation

import org.maplibre.android.geometry.LatLng

class Line internal constructor(id: Long, var latLngs: List<LatLng>, var lineColor: String?, var lineWidth: Float?, var lineJoin: String?) : Annotation(id)
