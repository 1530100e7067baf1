// Stand-in for MapLibre's CameraPosition (the MapLibre SDK is not on the class path here): where the map camera looks.
package org.maplibre.android.camera

import org.maplibre.android.geometry.LatLng

/** target, zoom, tilt (degrees), bearing (degrees) and padding (left, top, right, bottom in pixels). */
class CameraPosition(
    @JvmField val target: LatLng?,
    @JvmField val zoom: Double,
    @JvmField val tilt: Double,
    @JvmField val bearing: Double,
    @JvmField val padding: DoubleArray?,
) {
    override fun equals(other: Any?): Boolean = other is CameraPosition && other.target == target &&
        other.zoom == zoom && other.tilt == tilt && other.bearing == bearing &&
        (other.padding ?: DoubleArray(4)).contentEquals(padding ?: DoubleArray(4))

    override fun hashCode(): Int = listOf(target, zoom, tilt, bearing).hashCode()

    override fun toString(): String =
        "Target: $target, Zoom:$zoom, Bearing:$bearing, Tilt:$tilt, Padding:${padding?.contentToString()}"
}
