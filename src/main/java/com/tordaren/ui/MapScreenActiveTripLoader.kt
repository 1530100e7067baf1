/*
 * Looks up the passenger's active trip, but only when passengerId parses to a positive integer.
 * The result goes to a TripStateListener that receives every trip state holder, so it can write
 * the trip back into Compose state. Callers use invoke, which runs invokeSuspend at once.
 */
package com.tordaren.ui

import androidx.compose.runtime.MutableState
import com.tordaren.network.RetrofitClient
import kotlinx.coroutines.CoroutineScope
import ce.*
import com.tordaren.utils.PaymentInfo
import org.maplibre.android.geometry.LatLng

// Consulta el viaje activo del pasajero cuando su id es un número válido
class MapScreenActiveTripLoader(private val passengerId: String, private val isTripOngoing: MutableState<Boolean>, private val isWaitingForOffers: MutableState<Boolean>, private val currentTripId: MutableState<String>, private val destinationAddress: MutableState<String>, private val origenRecogida: MutableState<String>, private val recogidaNombre: MutableState<String>, private val recogidaLatLng: MutableState<LatLng?>, private val destinationLatLng: MutableState<LatLng?>, private val metodoPago: MutableState<PaymentInfo>, private val liveShareToken: MutableState<String>, private val acceptedOffer: MutableState<OfferUi?>, private val faseViaje: MutableState<String>) {

    /**
     * The scope is never used. The request is started straight from the calling thread.
     */
    operator fun invoke(scope: CoroutineScope) {
        invokeSuspend(Unit)
    }

    fun invokeSuspend(`$result`: Any?) {
        // Ids such as "0", "-3" or "abc" make no request, while "12" passes the check.
        if (passengerId.toIntOrNull() != null && passengerId.toIntOrNull()!!.toInt() > 0) {
            // The "passenger" role is sent with the id, and the listener gets every state it may
            // update.
            RetrofitClient.instance.getActiveTrip(passengerId, "passenger").n(TripStateListener(isTripOngoing, isWaitingForOffers, currentTripId, destinationAddress, origenRecogida, recogidaNombre, recogidaLatLng, destinationLatLng, metodoPago, liveShareToken, acceptedOffer, faseViaje))
        }
    }
}
