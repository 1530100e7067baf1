// Stand-in name: ld.a_2 is MapLibre's LatLngBounds.Builder (R8 name); a_2(0) = LatLngBounds.Builder(), f = include, e = build.
package ld

import org.maplibre.android.geometry.LatLng
import org.maplibre.android.geometry.LatLngBounds

typealias a_2 = LatLngBounds.Builder

/** The R8-merged constructor a_2(kind): kind 0 is LatLngBounds.Builder(). */
fun a_2(kind: Int): LatLngBounds.Builder {
    require(kind == 0) { "ld.a_2 kind $kind" }
    return LatLngBounds.Builder()
}

/** LatLngBounds.Builder.include(latLng). */
fun LatLngBounds.Builder.f(latLng: LatLng): LatLngBounds.Builder = include(latLng)

/** LatLngBounds.Builder.build(). */
fun LatLngBounds.Builder.e(): LatLngBounds = build()
