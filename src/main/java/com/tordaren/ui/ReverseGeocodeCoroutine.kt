/*
 * Fills direccionActual with an address string. Non-blank origin text is used directly; otherwise
 * the location is reverse-geocoded on the IO dispatcher. Cancellation is rethrown, while a null
 * location, other exceptions and blank results leave the current value untouched.
 */
package com.tordaren.ui

import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.maplibre.android.geometry.LatLng

internal suspend fun reverseGeocodeCoroutine(
    origenTexto: String,
    ubicacion: LatLng?,
    direccionActual: MutableState<String>
) {
    if (origenTexto.isNotBlank()) {
        direccionActual.value = origenTexto
        return
    }
    
    val loc = ubicacion ?: return
    val direccion = try {
        withContext(Dispatchers.IO) {
            ReverseGeocodeRequest(loc)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ""
    }
    
    if (direccion.isNotBlank()) {
        direccionActual.value = direccion
    }
}
