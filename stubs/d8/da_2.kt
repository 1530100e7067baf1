// Stand-in name: d8.da_2 is MapLibre's CameraUpdateFactory (R8 name); b(latLng, zoom) = newLatLngZoom(latLng, zoom).
package d8

import org.maplibre.android.camera.CameraUpdate
import org.maplibre.android.camera.CameraUpdateFactory
import org.maplibre.android.geometry.LatLng

object da_2 {
    /** CameraUpdateFactory.newLatLngZoom(latLng, zoom). */
    @JvmStatic
    fun b(latLng: LatLng, zoom: Double): CameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, zoom)
}
