/*
 * Raises isLoading and then enqueues the request for the user's shared trips; MisViajesCallback
 * receives the flag and both list states to update from the reply.
 */
package com.tordaren.ui

import ce.*
import androidx.compose.runtime.MutableState
import com.tordaren.network.RetrofitClient

class LoadSharedTripsJob(
    private val isLoading: MutableState<Boolean>,
    private val misPublicados: MutableState<List<ViajeCompartido>>,
    private val misReservas: MutableState<List<SolicitudCompartido>>
) {
    fun run() {
        isLoading.value = true
        RetrofitClient.apiService.getMisViajesCompartidos().enqueue(MisViajesCallback(isLoading, misPublicados, misReservas))
    }
}
