package com.tordaren.ui

import com.tordaren.network.RetrofitClient
import org.maplibre.android.geometry.LatLng

/**
 * Búsqueda geográfica remota; devuelve una lista vacía si la respuesta falla o no trae cuerpo.
 */
suspend fun GeoSearchCoroutine(q: String, ubicacion: LatLng?): List<GeoResult> {
    // execute() blocks the current thread even though this function suspends.
    val response = RetrofitClient.instance.geoSearch(
        q,
        ubicacion?.latitude,
        ubicacion?.longitude,
    ).execute()
    // A non-2xx status gives the same empty list as a missing body.
    if (!response.raw().isSuccessful) return emptyList()
    return response.body() ?: emptyList()
}
