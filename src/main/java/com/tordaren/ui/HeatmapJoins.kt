package com.tordaren.ui

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import com.tordaren.ui.components.MapAnnotationsManager
import kotlinx.coroutines.CoroutineScope
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.MapView
import org.maplibre.android.maps.a

// TripSummaryContent (the driver demand heatmap) calls its map pieces under the names below; each
// hands on to the decompiled piece that does that job.

/** Collects the demand points: DriverDemandLoadCoroutine feeds LocationService.heatmapUpdates into the state. */
@Suppress("UNCHECKED_CAST")
fun MapDataLoader(zonesState: MutableState<List<Any>>): suspend CoroutineScope.() -> Unit = {
    DriverDemandLoadCoroutine(zonesState as MutableState<Any?>)()
}

/** Draws the demand points: DriverDemandCircleEffect, a 1 km circle around each point. */
@Suppress("UNCHECKED_CAST")
fun MapDataRenderer(
    mapAnnotations: MutableState<MapAnnotationsManager?>,
    zonesState: MutableState<List<Any>>,
): suspend CoroutineScope.() -> Unit = {
    DriverDemandCircleEffect(mapAnnotations, zonesState as MutableState<List<LatLng>>).invokeSuspend()
}

/**
 * Creates the map view the way ComposeStateAction mode 1 does (that class does not build yet: its other modes
 * need PasswordFieldCallback and FilterContent): the view goes into mapViewState, then MapStyleReadyListener
 * puts the map into mapState and, once the style loads, the annotations manager into mapAnnotations. mode is
 * ComposeStateAction's mode number (always 1 here).
 */
@Suppress("UNCHECKED_CAST")
fun MapViewFactory(
    mapViewState: MutableState<MapView?>,
    mapState: MutableState<MapLibreMap?>,
    mapAnnotations: MutableState<MapAnnotationsManager?>,
    mode: Int,
): (Context) -> MapView = { context ->
    val map = MapView(context).also { mapInstance ->
        mapViewState.value = mapInstance
    }
    map.a(MapStyleReadyListener(mapState as MutableState<Any?>, map, mapAnnotations as MutableState<Any?>))
    map
}

/** The AndroidView update block: the map view needs nothing on recomposition. */
class MapViewUpdate(private val kind: Int) : (MapView) -> Unit {
    override fun invoke(view: MapView) {
    }
}

/** Forwards the owner's lifecycle events to the map view: LifecycleDisposableEffect. */
@Suppress("UNCHECKED_CAST")
fun MapLifecycleEffect(
    lifecycleOwner: LifecycleOwner,
    mapViewState: MutableState<MapView?>,
    mapAnnotations: MutableState<MapAnnotationsManager?>,
    index: Int,
): DisposableEffectScope.() -> DisposableEffectResult =
    LifecycleDisposableEffect(lifecycleOwner, mapViewState as MutableState<Any?>, mapAnnotations as MutableState<Any?>, index)

/** Zoom in (8), zoom out (9) and my location (10): StateResetAction. */
fun MapControlAction(mapState: MutableState<MapLibreMap?>, kind: Int): () -> Unit {
    val action = StateResetAction(mapState, kind)
    return { action.invoke() }
}
