// Stand-in for MapLibre's Transform (no renderer here): the map's camera position and zoom limits; camera updates are worked out and applied at once.
package org.maplibre.android.maps

import org.maplibre.android.camera.CameraPosition
import org.maplibre.android.camera.CameraUpdate
import org.maplibre.android.geometry.LatLng

/**
 * MapLibre's Transform animates the camera over durationMs, but here apply sets the end position
 * at once, with zoom kept within the limits, tilt within 0 to 60 and bearing within 0 to 360; the
 * duration only delays the idle notice.
 */
class Transform {

    var cameraPosition = CameraPosition(LatLng(0.0, 0.0), 0.0, 0.0, 0.0, null)
        private set

    var minZoom = 0.0
        private set

    var maxZoom = 25.5
        private set

    fun setMaxZoom(zoom: Double) {
        maxZoom = zoom.coerceIn(minZoom, 25.5)
        clampZoom()
    }

    fun moveCamera(map: MapLibreMap, update: CameraUpdate) {
        apply(map, update, 0)
    }

    fun animateCamera(map: MapLibreMap, update: CameraUpdate, durationMs: Int) {
        apply(map, update, durationMs.coerceAtLeast(0))
    }

    private fun apply(map: MapLibreMap, update: CameraUpdate, durationMs: Int) {
        val next = update.getCameraPosition(map) ?: return
        cameraPosition = CameraPosition(
            next.target ?: cameraPosition.target,
            next.zoom.coerceIn(minZoom, maxZoom),
            next.tilt.coerceIn(0.0, 60.0),
            ((next.bearing % 360.0) + 360.0) % 360.0,
            next.padding,
        )
        map.onCameraChanged(durationMs.toLong())
    }

    private fun clampZoom() {
        val now = cameraPosition
        if (now.zoom > maxZoom) {
            cameraPosition = CameraPosition(now.target, maxZoom, now.tilt, now.bearing, now.padding)
        }
    }
}
