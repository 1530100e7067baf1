package com.tordaren.ui

// Joins the passenger map's route pieces (RouteUpdateCoroutine, RouteFallbackCoroutine, MapPickerCallback, MapReadyCallback) to the built functions with the same parameters.

import android.content.Context
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.tordaren.ui.components.MapAnnotationsManager
import com.tordaren.utils.RouteUtils
import kotlinx.coroutines.CoroutineScope
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.geometry.LatLngBounds
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.plugins.annotation.Circle

/** An alert marker on the passenger's map: a circle that MapAnnotationsManager.addPoint drew (RouteFallbackCoroutine). */
typealias PassengerMarker = Circle

/** The driver's marker on the passenger's map: a circle that MapAnnotationsManager.addPoint drew (RouteFallbackCoroutine). */
typealias DriverMarker = Circle

/** LatLngBounds.Builder under the name RouteFallbackCoroutine builds it by (the R8-merged ld.a_2(0)). */
fun RouteBoundsBuilder(kind: Int): LatLngBounds.Builder = ld.a_2(kind)

/** fitCameraToBounds of RideRequestUi.kt, under the name RouteFallbackCoroutine calls it by. */
fun isConfirmShown(
    context: Context,
    mapTopPx: MutableIntState,
    mapBottomPx: MutableIntState,
    sheetHeightPx: MutableIntState,
    map: MapLibreMap,
    bounds: LatLngBounds,
) = fitCameraToBounds(context, mapTopPx, mapBottomPx, sheetHeightPx, map, bounds)

/** The road route drawn on the map and framed (RouteUpdateSuspendLambda), as RouteUpdateCoroutine calls it. */
@Suppress("UNCHECKED_CAST")
internal suspend fun applyRouteToMapCoroutine(
    mapInstance: MutableState<*>,
    res: RouteUtils.RouteResult,
    capas: MutableState<*>,
    origin: LatLng,
    dest: LatLng,
    alertMarkers: MutableState<*>,
    driverMarker: MutableState<*>,
    mapaNoche: MutableState<*>,
    context: Context,
    mapViewAltoPx: MutableIntState,
    altoCabeceraPx: MutableIntState,
    altoPanelPx: MutableIntState,
) {
    RouteUpdateSuspendLambda(
        mapInstance as MutableState<Any?>, res, capas as MutableState<Any?>, origin, dest,
        alertMarkers as MutableState<Any?>, driverMarker as MutableState<Any?>, mapaNoche as MutableState<Any?>,
        context, mapViewAltoPx, altoCabeceraPx, altoPanelPx,
    ).invokeSuspend()
}

/** The straight-line fallback route (routeFallbackCoroutine), as RouteUpdateCoroutine calls it. */
@Suppress("UNCHECKED_CAST")
internal suspend fun CoroutineScope.applyFallbackRouteToMapCoroutine(
    context: Context,
    mapInstance: MutableState<MapLibreMap?>,
    origin: LatLng,
    dest: LatLng,
    capas: MutableState<*>,
    alertMarkers: MutableState<*>,
    driverMarker: MutableState<*>,
    mapaNoche: MutableState<Boolean>,
    mapViewAltoPx: MutableIntState,
    altoCabeceraPx: MutableIntState,
    altoPanelPx: MutableIntState,
) = routeFallbackCoroutine(
    context, mapInstance, origin, dest,
    capas as MutableState<MapAnnotationsManager?>,
    alertMarkers as MutableState<MutableMap<String?, PassengerMarker?>>,
    driverMarker as MutableState<DriverMarker?>,
    mapaNoche, mapViewAltoPx, altoCabeceraPx, altoPanelPx,
)

/** onDestinationPicked of RideRequestUi.kt (the destination set and the route recomputed), as MapPickerCallback calls it. */
@Suppress("UNCHECKED_CAST")
internal fun updateRoute(
    context: Context,
    scope: CoroutineScope,
    pickupPoint: MutableState<*>,
    userLocation: MutableState<*>,
    distanceKm: MutableDoubleState,
    durationMin: MutableDoubleState,
    destination: MutableState<*>,
    destinationText: MutableState<*>,
    routePoints: MutableState<*>,
    mapRef: MutableState<*>,
    annotations: MutableState<*>,
    markers: MutableState<*>,
    driverMarker: MutableState<*>,
    mapTopPx: MutableIntState,
    mapBottomPx: MutableIntState,
    sheetHeightPx: MutableIntState,
    latLng: LatLng,
) = onDestinationPicked(
    context, scope,
    pickupPoint as MutableState<LatLng?>, userLocation as MutableState<LatLng?>,
    distanceKm, durationMin,
    destination as MutableState<LatLng?>, destinationText as MutableState<String>,
    routePoints as MutableState<List<LatLng>>, mapRef as MutableState<MapLibreMap?>,
    annotations as MutableState<MapAnnotationsManager?>, markers as MutableState<Map<String, Any>>,
    driverMarker as MutableState<Any?>,
    mapTopPx, mapBottomPx, sheetHeightPx, latLng,
)

