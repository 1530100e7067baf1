/*
 * Sets loading and clears the old error before enqueuing the request; enqueue returns at once, and
 * DetalleViajeCallback later updates the three states.
 */
package com.tordaren.ui

import androidx.compose.runtime.MutableState
import com.tordaren.network.RetrofitClient

internal suspend fun tripDetailLoadCoroutine(
    tripId: String,
    cargando: MutableState<Boolean>,
    error: MutableState<String>,
    viaje: MutableState<ViajeDetalle?>,
) {
    cargando.value = true
    error.value = ""
    RetrofitClient.instance.getDetalleViaje(tripId).enqueue(DetalleViajeCallback(cargando, viaje, error))
}
