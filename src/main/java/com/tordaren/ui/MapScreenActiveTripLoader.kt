package com.tordaren.ui

import androidx.compose.runtime.MutableState
import com.tordaren.network.RetrofitClient
import kotlinx.coroutines.CoroutineScope

// Consulta el viaje activo del pasajero cuando su id es un número válido
class MapScreenActiveTripLoader(private val passengerId: String, private val isTripOngoing: MutableState<Any?>, private val isWaitingForOffers: MutableState<Any?>, private val currentTripId: MutableState<Any?>, private val destinationAddress: MutableState<Any?>, private val origenRecogida: MutableState<Any?>, private val recogidaNombre: MutableState<Any?>, private val recogidaLatLng: MutableState<Any?>, private val destinationLatLng: MutableState<Any?>, private val metodoPago: MutableState<Any?>, private val liveShareToken: MutableState<Any?>, private val acceptedOffer: MutableState<Any?>, private val faseViaje: MutableState<Any?>) {

    operator fun invoke(scope: CoroutineScope) {
        invokeSuspend(Unit)
    }

    fun invokeSuspend(`$result`: Any?) {
        // An id that does not parse as an integer, or parses to zero or less (for example "abc" or
        // "-3"), sends no request, so every trip state keeps its value.
        if (passengerId.toIntOrNull() != null && passengerId.toIntOrNull()!!.toInt() > 0) {
            // One TripStateListener holds every trip state so the active-trip response can update
            // them all.
            RetrofitClient.instance.getActiveTrip(passengerId, "passenger").n(TripStateListener(isTripOngoing, isWaitingForOffers, currentTripId, destinationAddress, origenRecogida, recogidaNombre, recogidaLatLng, destinationLatLng, metodoPago, liveShareToken, acceptedOffer, faseViaje))
        }
    }
}
