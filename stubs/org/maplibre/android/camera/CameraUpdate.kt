// Stand-in for MapLibre's CameraUpdate (the MapLibre SDK is not on the class path here): a camera change, worked out against a map.
package org.maplibre.android.camera

import org.maplibre.android.maps.MapLibreMap

fun interface CameraUpdate {
    /** The camera position this update leads to from the map's current one. */
    fun getCameraPosition(map: MapLibreMap): CameraPosition?
}
