// Stand-in for MapLibre's CameraUpdateFactory (the MapLibre SDK is not on the class path here): builds camera updates; bounds are fitted in Web Mercator (512 px tiles) against the map's view size.
package org.maplibre.android.camera

import org.maplibre.android.geometry.LatLng
import org.maplibre.android.geometry.LatLngBounds
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.ln
import kotlin.math.log2
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sinh
import kotlin.math.tan

object CameraUpdateFactory {

    /** Moves the target, keeping zoom, tilt and bearing. */
    @JvmStatic
    fun newLatLng(latLng: LatLng): CameraUpdate = CameraUpdate { map ->
        val now = map.cameraPosition
        CameraPosition(latLng, now.zoom, now.tilt, now.bearing, now.padding)
    }

    /** Moves the target and sets the zoom, keeping tilt and bearing. */
    @JvmStatic
    fun newLatLngZoom(latLng: LatLng, zoom: Double): CameraUpdate = CameraUpdate { map ->
        val now = map.cameraPosition
        CameraPosition(latLng, zoom, now.tilt, now.bearing, now.padding)
    }

    /** The given position; a null target or a negative zoom keeps the current one. */
    @JvmStatic
    fun newCameraPosition(position: CameraPosition): CameraUpdate = CameraUpdate { map ->
        val now = map.cameraPosition
        CameraPosition(
            position.target ?: now.target,
            if (position.zoom < 0) now.zoom else position.zoom,
            position.tilt,
            position.bearing,
            position.padding,
        )
    }

    @JvmStatic
    fun newLatLngBounds(bounds: LatLngBounds, padding: Int): CameraUpdate =
        newLatLngBounds(bounds, padding, padding, padding, padding)

    /** Centres on the bounds at the largest zoom that shows them inside the view less the paddings (pixels). */
    @JvmStatic
    fun newLatLngBounds(bounds: LatLngBounds, paddingLeft: Int, paddingTop: Int, paddingRight: Int, paddingBottom: Int): CameraUpdate =
        CameraUpdate { map ->
            val now = map.cameraPosition
            val width = map.viewWidth().toDouble()
            val height = map.viewHeight().toDouble()
            val west = x(bounds.longitudeWest)
            val east = x(bounds.longitudeEast)
            val north = y(bounds.latitudeNorth)
            val south = y(bounds.latitudeSouth)
            val availableWidth = max(1.0, width - paddingLeft - paddingRight)
            val availableHeight = max(1.0, height - paddingTop - paddingBottom)
            val spanX = east - west
            val spanY = south - north
            val zoom = if (spanX <= 0.0 && spanY <= 0.0) map.maxZoomLevel else min(
                if (spanX > 0.0) log2(availableWidth / (spanX * TILE_SIZE)) else Double.MAX_VALUE,
                if (spanY > 0.0) log2(availableHeight / (spanY * TILE_SIZE)) else Double.MAX_VALUE,
            )
            val worldSize = TILE_SIZE * 2.0.pow(zoom)
            // the padded area's centre is shown at the view centre moved by half the padding difference
            val centreX = (west + east) / 2 - (paddingLeft - paddingRight) / 2.0 / worldSize
            val centreY = (north + south) / 2 - (paddingTop - paddingBottom) / 2.0 / worldSize
            CameraPosition(LatLng(latitude(centreY), longitude(centreX)), zoom, now.tilt, now.bearing, now.padding)
        }

    @JvmStatic
    fun zoomIn(): CameraUpdate = zoomBy(1.0)

    @JvmStatic
    fun zoomOut(): CameraUpdate = zoomBy(-1.0)

    @JvmStatic
    fun zoomBy(amount: Double): CameraUpdate = CameraUpdate { map ->
        val now = map.cameraPosition
        CameraPosition(now.target, now.zoom + amount, now.tilt, now.bearing, now.padding)
    }

    private const val TILE_SIZE = 512.0
    private const val MAX_LATITUDE = 85.05112878

    /** Web Mercator: longitude to the world fraction 0..1 (west to east). */
    private fun x(longitude: Double): Double = (longitude + 180.0) / 360.0

    /** Web Mercator: latitude to the world fraction 0..1 (north to south). */
    private fun y(latitude: Double): Double {
        val phi = Math.toRadians(latitude.coerceIn(-MAX_LATITUDE, MAX_LATITUDE))
        return (1.0 - ln(tan(PI / 4 + phi / 2)) / PI) / 2.0
    }

    private fun longitude(x: Double): Double = x * 360.0 - 180.0

    private fun latitude(y: Double): Double = Math.toDegrees(atan(sinh(PI * (1.0 - 2.0 * y))))
}
