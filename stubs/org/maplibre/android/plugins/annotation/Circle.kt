// Stand-in for the MapLibre annotation plugin's Circle (no renderer here): a circle's centre, colour and radius.
package org.maplibre.android.plugins.annotation

import org.maplibre.android.geometry.LatLng

class Circle internal constructor(id: Long, var latLng: LatLng, var circleColor: String?, var circleRadius: Float?) : Annotation(id)
