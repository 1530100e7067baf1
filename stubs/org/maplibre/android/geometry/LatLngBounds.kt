// Stand-in for MapLibre's LatLngBounds (the MapLibre SDK is not on the class path here): the box spanned by a set of points.
package org.maplibre.android.geometry

class LatLngBounds(
    val latitudeNorth: Double,
    val longitudeEast: Double,
    val latitudeSouth: Double,
    val longitudeWest: Double,
) {
    val latitudeSpan: Double get() = Math.abs(latitudeNorth - latitudeSouth)

    val longitudeSpan: Double get() = Math.abs(longitudeEast - longitudeWest)

    /** The middle of the box (plain average of the edges). */
    val center: LatLng get() = LatLng((latitudeNorth + latitudeSouth) / 2, (longitudeEast + longitudeWest) / 2)

    override fun equals(other: Any?): Boolean = other is LatLngBounds &&
        other.latitudeNorth == latitudeNorth && other.longitudeEast == longitudeEast &&
        other.latitudeSouth == latitudeSouth && other.longitudeWest == longitudeWest

    override fun hashCode(): Int =
        listOf(latitudeNorth, longitudeEast, latitudeSouth, longitudeWest).hashCode()

    override fun toString(): String = "N:$latitudeNorth; E:$longitudeEast; S:$latitudeSouth; W:$longitudeWest"

    /** Collects points; build() needs at least two of them. */
    class Builder {
        private val points = ArrayList<LatLng>()

        fun include(latLng: LatLng): Builder {
            points.add(latLng)
            return this
        }

        fun build(): LatLngBounds {
            if (points.size < 2) {
                throw IllegalStateException("Cannot create a LatLngBounds from " + points.size + " items")
            }
            return LatLngBounds(
                points.maxOf { it.latitude },
                points.maxOf { it.longitude },
                points.minOf { it.latitude },
                points.minOf { it.longitude },
            )
        }
    }
}
