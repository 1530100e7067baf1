/*
 * The order matters here: the toast is shown first, even when no map exists yet. The annotation
 * redraw is skipped when capas is null, but the camera is still framed on both points whenever a
 * map is present.
 */
package com.tordaren.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.tordaren.ui.components.MapAnnotationsManager
import kotlinx.coroutines.CoroutineScope
import org.maplibre.android.geometry.LatLng

// Ruta de respaldo: aviso, línea recta origen→destino y encuadre del mapa.

internal suspend fun CoroutineScope.routeFallbackCoroutine(
    context: Context,
    mapInstance: MutableState<org.maplibre.android.maps.v?>, origin: LatLng, dest: LatLng,
    capas: MutableState<MapAnnotationsManager?>,
    alertMarkers: MutableState<MutableMap<String?, PassengerMarker?>>,
    driverMarker: MutableState<DriverMarker?>,
    mapaNoche: MutableState<Boolean>,
    mapViewAltoPx: MutableIntState, altoCabeceraPx: MutableIntState,
    altoPanelPx: MutableIntState
) {
    Toast.makeText(
        context,
        "No pudimos calcular la ruta por las calles (revisa tu conexión). El precio es aproximado, en línea recta.",
        Toast.LENGTH_LONG
    ).show()
    // With no map, the function stops after the toast because framing needs the map instance.
    val map = mapInstance.value ?: return
    capas.value?.let { capa ->
        capa.refreshLines()
        // Keeps the alert markers, plus the driver marker when it is non-null, since listOfNotNull
        // drops a null driver.
        capa.removePointsExcept(
            alertMarkers.value.values +
                listOfNotNull(driverMarker.value)
        )
        // The line has exactly two vertices, origin then dest, and the current night flag is
        // passed along with them.
        capa.drawLines(
            listOf(origin, dest),
            mapaNoche.value
        )
        // The origin is drawn green and the destination orange, both at size 8.
        capa.addPoint(origin, "#00C853", 8f)
        capa.addPoint(dest, "#FF6D00", 8f)
    }
    // The bounds cover only the two endpoints, and isConfirmShown receives them together with the
    // map view, header and panel pixel heights.
    val zoom = RouteBoundsBuilder(0)
    zoom.include(origin)
    zoom.include(dest)
    isConfirmShown(context, mapViewAltoPx, altoCabeceraPx, altoPanelPx, map, zoom.build())
}
