/*
 * Runs each time the MapLibre style finishes loading. It adds an extruded building layer when
 * asked, then builds a new MapAnnotationsManager against the freshly loaded Style and publishes it
 * through listState. It then redraws the route and its two endpoint markers from the current
 * location states. Most constructor parameters are not read here and are only handed on to
 * MapCameraListener, so both classes work on the same state holders. The caller owns
 * initializedFlags and must keep the same array across reloads, because slot 0 is the only thing
 * that stops the camera listeners from being registered again.
 */
package com.tordaren.ui

import android.content.Context

import com.tordaren.ui.components.MapAnnotationsManager

import org.maplibre.android.geometry.LatLng
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.MapView
import org.maplibre.android.maps.Style
import org.maplibre.android.style.expressions.Expression
import org.maplibre.android.style.layers.FillExtrusionLayer
import org.maplibre.android.style.layers.PropertyFactory

import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope

/**
 * [Style.OnStyleLoaded] that wires up the annotation
 * manager and the camera listeners after the base MapLibre style has
 * loaded.
 *
 * Responsibilities on style load:
 *   1. Optionally add a 3D building layer (FillExtrusion) when
 *      [show3D] is set, the layer is not present yet and the style
 *      has the "openmaptiles" source.
 *   2. Construct a [MapAnnotationsManager], seed it with the current
 *      [userLocation] / [targetLocation] / [fallbackLocation] /
 *      [zoomState].
 *   3. Register a [MapCameraListener] and a [CameraBearingListener]
 *      one-shot (guarded by [initializedFlags]) so re-loads of the
 *      style do not double-add them.
 */
class MapStyleLoadedListener(
    private val context: Context,
    private val scope: CoroutineScope,
    private val zoomState: MutableDoubleState,
    private val pricingState: MutableDoubleState,
    private val markerA: n1.u0,
    private val markerB: n1.u0,
    private val markerC: n1.u0,
    private val show3D: MutableState<Boolean>,
    private val listState: MutableState<MapAnnotationsManager?>,
    private val userLocation: MutableState<LatLng?>,
    private val targetLocation: MutableState<LatLng?>,
    private val fallbackLocation: MutableState<LatLng?>,
    private val routePoints: MutableState<List<LatLng>>,
    private val driverState: MutableState<Any?>,
    private val tripState: MutableState<Any?>,
    private val stopState: MutableState<Any?>,
    private val statusState: MutableState<Any?>,
    private val routeState: MutableState<Any?>,
    private val etaState: MutableState<Any?>,
    private val mapState: MutableState<Any?>,
    private val toggleState: n1.a1_2,
    private val mapView: MapLibreMap,
    private val mapHost: MapView,
    private val initializedFlags: BooleanArray,
) : Style.OnStyleLoaded {

    /**
     * The steps run in a fixed order: the optional building layer, then the annotation manager and
     * route drawing, then the one-time listener setup.
     */
    override fun onStyleLoaded(style: Style) {
        // show3D is read only at load time, so toggling it later neither adds nor removes this
        // layer here. The getLayer check stops a repeated load from adding a second layer with the
        // same id, which MapLibre refuses with an exception.
        if (show3D.value && style.getLayer("tordaren-edificios-3d") == null) {
            val source = style.getSource("openmaptiles")
            // When the style has no "openmaptiles" source, the building layer is skipped without
            // any error.
            if (source != null) {
                style.addLayer(
                    FillExtrusionLayer("tordaren-edificios-3d", "openmaptiles").apply {
                        // Features come from the "building" layer of the vector source, and
                        // nothing is drawn below zoom 14.
                        sourceLayer = "building"
                        minZoom = 14f
                        // Height and base come from each feature's properties, with fallbacks of 6
                        // and 0. A building with neither render_height nor render_min_height is
                        // extruded 6 metres up from the ground.
                        setProperties(
                            PropertyFactory.fillExtrusionColor("#2B3240"),
                            PropertyFactory.fillExtrusionHeight(
                                Expression.coalesce(
                                    Expression.get("render_height"), Expression.literal(6),
                                )
                            ),
                            PropertyFactory.fillExtrusionBase(
                                Expression.coalesce(
                                    Expression.get("render_min_height"), Expression.literal(0)
                                )
                            ),
                            PropertyFactory.fillExtrusionOpacity(0.85f),
                        )
                    }
                )
            }
        }

        // Initialize annotations manager
        listState.value = MapAnnotationsManager(mapHost, mapView, style)
        // listState was assigned on the line above, so this block runs unless that state's setter
        // discards the value.
        listState.value?.let { am ->
            val oLat = userLocation.value
            // The target location is used first, and the fallback location only when the target is
            // null.
            val drLat = targetLocation.value ?: fallbackLocation.value
            // Nothing is drawn unless zoomState holds a positive value and both endpoints are
            // known, so on an early load the map starts with no line or markers.
            if (zoomState.doubleValue > 0.0 && oLat != null && drLat != null) {
                // With no stored route points, a straight segment from the target (or fallback)
                // point to the user location is drawn. Otherwise the stored polyline is used as it
                // stands.
                val routePts = routePoints.value
                am.drawLines(
                    if (routePts.isEmpty()) listOf(drLat, oLat) else routePts,
                    show3D.value,
                )
                // A green marker of size 8 goes on the target or fallback point.
                am.addPoint(drLat, "#00C853", 8f)
                // An orange marker of size 8 goes on the user location.
                am.addPoint(oLat, "#FF6D00", 8f)
            }
        }

        // Set up camera listener
        if (!initializedFlags[0]) {
            // The flag is set before registration. Later loads that share this array skip both
            // listeners, so neither is attached twice.
            initializedFlags[0] = true
            // This listener gets listState itself rather than the manager, so it always reaches
            // whichever MapAnnotationsManager the most recent style load created.
            mapView.addOnCameraIdleListener(
                MapCameraListener(
                    mapView,
                    driverState,
                    zoomState,
                    tripState,
                    stopState,
                    targetLocation,
                    fallbackLocation,
                    userLocation,
                    context,
                    scope,
                    pricingState,
                    statusState,
                    routePoints,
                    routeState,
                    listState,
                    etaState,
                    mapState,
                    show3D,
                    markerA,
                    markerB,
                    markerC,
                )
            )
            // Set up bearing listener
            mapView.addOnCameraMoveListener(
                CameraBearingListener(
                    mapView,
                    toggleState,
                )
            )
        }
    }
}
