/*
 * For each heatmap point, builds a closed ring of vertices at a fixed ground distance using the
 * spherical destination-point formula and passes each ring to the annotations manager's drawZones,
 * after one refreshZones call. When the manager state is null, nothing is refreshed or drawn.
 */
package com.tordaren.ui

import androidx.compose.runtime.MutableState
import com.tordaren.ui.components.MapAnnotationsManager
import org.maplibre.android.geometry.LatLng
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

class DriverDemandCircleEffect(private val capas: MutableState<MapAnnotationsManager?>, private val heatmapData: MutableState<List<LatLng>>) {
    fun invokeSuspend() {
        val capasVal = capas.value
        if (capasVal != null) {
            capasVal.refreshZones()
            for (point in heatmapData.value) {
                // 1 km circle around the point, one vertex every 20 degrees
                val circlePoints = mutableListOf<LatLng>()
                // The range 0..360 step 20 gives 19 bearings, and 360 repeats 0, so the ring's
                // last vertex equals its first.
                for (i in 0..360 step 20) {
                    val bearing = Math.toRadians(i.toDouble())
                    // Angular distance is 1000 m over a 6371000 m sphere radius, about 0.000157
                    // radians.
                    val d = 1000.0 / 6371000.0
                    val targetLat = Math.toRadians(point.latitude)
                    val targetLon = Math.toRadians(point.longitude)
                    val cos = cos(d)
                    val cos2 = cos(targetLat)
                    val sin = sin(targetLat)
                    val sin2 = sin(bearing)
                    val sin3 = sin(d)
                    // At bearing 0 this reduces to asin(sin(lat + d)), so the vertex is d radians
                    // due north, and the atan2 term below is 0, leaving the longitude unchanged.
                    val lat = asin((sin * cos) + (cos2 * sin3 * cos(bearing)))
                    circlePoints.add(LatLng(Math.toDegrees(lat), Math.toDegrees(targetLon + atan2(sin2 * sin3 * cos2, cos - (sin * sin(lat))))))
                }
                capasVal.drawZones(circlePoints)
            }
        }
    }
}
