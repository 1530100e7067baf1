/*
 * Receives the name and coordinates chosen in the map picker and stores them as the route's origin
 * or destination, depending on isSelectingOrigin, which is fixed when the callback is built. Both
 * branches put the name into the query text and close the picker. When a route is needed,
 * recalculateRoute passes the target point to updateRoute together with the shared route, result
 * and selection states it holds. The class implements (String, Double, Double) -> Unit, so the
 * picker can call it like a plain function.
 */
package com.tordaren.ui

import android.content.Context
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import org.maplibre.android.geometry.LatLng

/** Callback compartido por el selector de coordenadas del mapa (origen y destino). */
internal class MapPickerCallback(
    private val context: Context,
    private val scope: CoroutineScope,
    private val origin: MutableState<LatLng?>,
    private val destination: MutableState<LatLng?>,
    private val query: MutableState<String>,
    private val showMapPicker: MutableState<Boolean>,
    private val pendingMapSelection: MutableState<LatLng?>,
    private val mapZoom: MutableDoubleState,
    private val routeDistance: MutableDoubleState,
    private val selectedRegionQuery: MutableState<String?>,
    private val selectedSuggestion: MutableState<*>,
    private val completeRequestRouteId: MutableState<Long?>,
    private val originResults: MutableState<*>,
    private val destinationResults: MutableState<*>,
    private val selectingOriginRecognizeBox: MutableState<Boolean>,
    private val selectingDestinationRecognizeBox: MutableState<Boolean>,
    private val originResultIndex: MutableIntState,
    private val destinationResultIndex: MutableIntState,
    private val routeRequestCounter: MutableIntState,
    private val isSelectingOrigin: Boolean,
) : (String, Double, Double) -> Unit {

    /**
     * When the origin is chosen, the route is recomputed toward the current destination only if
     * mapZoom is above 0.0 and a destination exists; otherwise only the origin, the query text and
     * the picker visibility change. When the destination is chosen, the route is always recomputed
     * before the picker is closed.
     */
    override operator fun invoke(name: String, lat: Double, lng: Double) {
        if (isSelectingOrigin) {
            origin.value = LatLng(lat, lng)
            query.value = name
            showMapPicker.value = false
            // Solo recalcula la ruta si ya hay destino elegido
            if (mapZoom.doubleValue > 0.0) {
                val target = destination.value
                if (target != null) {
                    recalculateRoute(target)
                }
            }
        } else {
            query.value = name
            val target = LatLng(lat, lng)
            destination.value = target
            recalculateRoute(target)
            showMapPicker.value = false
        }
    }

    /**
     * The origin state is passed along, but the destination reaches updateRoute only as target,
     * the point just set or read in invoke.
     */
    private fun recalculateRoute(target: LatLng) {
        updateRoute(
            context,
            scope,
            origin,
            pendingMapSelection,
            mapZoom,
            routeDistance,
            selectedRegionQuery,
            selectedSuggestion,
            completeRequestRouteId,
            originResults,
            destinationResults,
            selectingOriginRecognizeBox,
            selectingDestinationRecognizeBox,
            originResultIndex,
            destinationResultIndex,
            routeRequestCounter,
            target,
        )
    }
}
