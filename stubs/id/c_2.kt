// Stand-in name: id.c_2 is MapLibre's camera update for bounds with padding (R8 name; id = org.maplibre.android.camera): c_2(bounds, left, top, right, bottom) = CameraUpdateFactory.newLatLngBounds(bounds, left, top, right, bottom).
package id

import org.maplibre.android.camera.CameraUpdate
import org.maplibre.android.camera.CameraUpdateFactory
import org.maplibre.android.geometry.LatLngBounds

fun c_2(bounds: LatLngBounds, left: Int, top: Int, right: Int, bottom: Int): CameraUpdate =
    CameraUpdateFactory.newLatLngBounds(bounds, left, top, right, bottom)
