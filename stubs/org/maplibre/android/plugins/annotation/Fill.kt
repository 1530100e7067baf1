// Stand-in for the MapLibre annotation plugin's Fill (no renderer here): a polygon's rings, colour and opacity.
package org.maplibre.android.plugins.annotation

import org.maplibre.android.geometry.LatLng

class Fill internal constructor(id: Long, var latLngs: List<List<LatLng>>, var fillColor: String?, var fillOpacity: Float?) : Annotation(id)
