// Stand-in for MapLibre's LatLng (the MapLibre SDK is not on the class path here): a latitude/longitude pair in degrees.
package org.maplibre.android.geometry

class LatLng(var latitude: Double, var longitude: Double) {

    override fun equals(other: Any?): Boolean =
        other is LatLng && other.latitude == latitude && other.longitude == longitude

    override fun hashCode(): Int = 31 * latitude.hashCode() + longitude.hashCode()

    override fun toString(): String = "LatLng [latitude=$latitude, longitude=$longitude]"

    /** getLatitude() (R8 name a). */
    fun a(): Double = latitude

    /** getLongitude() (R8 name b). */
    fun b(): Double = longitude
}
