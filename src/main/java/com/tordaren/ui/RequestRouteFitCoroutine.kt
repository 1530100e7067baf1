/*
 * Fetches a route between two points on the IO dispatcher, draws it on the annotation layer and
 * passes bounds built from its points to the map.
 */
package com.tordaren.ui

import org.maplibre.android.maps.*
import ld.*
import androidx.compose.runtime.MutableState
import com.tordaren.ui.components.MapAnnotationsManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.geometry.LatLngBounds

private suspend fun requestRouteFitCoroutine(
    origin: LatLng,
    dest: LatLng,
    map: MutableState<org.maplibre.android.maps.v?>,
    capas: MutableState<MapAnnotationsManager?>,
) {
    // Without a map nothing is fetched; a missing capas value only skips drawing, and the bounds
    // are still built and passed to m.c.
    val m = map.value ?: return
    val trayectoRespuesta = withContext(Dispatchers.IO) {
        FetchRouteCoroutine(origin, dest)
    }
    // without a usable route, fall back to the straight segment between both points
    val trayecto = trayectoRespuesta?.points?.takeIf { it.isNotEmpty() } ?: listOf(origin, dest)
    capas.value?.drawRoute(trayecto)
    val builder = ld.a_2(0)
    for (punto in trayecto) {
        builder.f(punto)
    }
    val límites: LatLngBounds = builder.e()
    m.c(id.c_2(límites, 120, 120, 120, 120))
}
