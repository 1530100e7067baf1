package com.tordaren.ui

import android.util.Log
import androidx.compose.runtime.MutableState
import com.tordaren.services.LocationService
import com.tordaren.utils.PaymentInfo
import kotlinx.coroutines.flow.FlowCollector
import ed.*
import tordaren.socket.SocketEvents

/**
 * Procesa el evento de viaje aceptado: si es de este conductor, pasa la solicitud a viaje en curso;
 * en cualquier caso la quita de las solicitudes activas.
 */
internal class TripAcceptedCollector<T>(
    internal val driverId: String,
    internal val activeRequests: MutableState<Any?>,
    internal val currentTrip: MutableState<Any?>,
    internal val tripStartTimeMs: MutableState<Any?>
) : FlowCollector<Any?> {
    /**
     * A failed cast here throws out of emit. Errors inside the try are logged and not rethrown, and if one
     * happens before the filter, the request stays listed.
     */
    override suspend fun emit(value: Any?) {
        val event = value as ed.c_2
        try {
            val tripId = event.h("tripId")
            if (event.h("driverId") == driverId) {
                val accepted = (activeRequests.value as List<TripRequest>).firstOrNull({ it.tripId == tripId })
                if (accepted != null) {
                    // Precio y método de pago del evento; si llegan vacíos se conservan los de la solicitud.
                    var price = event.k("finalPrice", event.k("price", accepted.price))
                    if (price.isBlank()) {
                        price = accepted.price
                    }
                    val paymentMethod = event.k("paymentMethod", "")
                    val updated = accepted.copy(
                        price = price,
                        paymentMethod = if (paymentMethod.isBlank())
                            accepted.paymentMethod
                        else
                            PaymentInfo.parse(paymentMethod).key
                    )
                    currentTrip.value = updated
                    // Start time comes from this device's clock when the event arrives.
                    tripStartTimeMs.value = System.currentTimeMillis()
                    TripState.trip = updated
                    TripState.tripStartMs = (tripStartTimeMs.value as Number).toLong()
                    TripState.phase = "accepted"
                    // Zero means the driver has not arrived yet for the new trip.
                    TripState.arrivedMs = 0L
                    LocationService.lastLocation
                    LocationService.providerName = updated.tripId
                    SocketEvents.joinTripChat(SocketEvents.getSocket(), updated.tripId)
                }
            }
            // Remover de la lista de pendientes (activeRequests).
            activeRequests.value = (activeRequests.value as List<TripRequest>).filter({ it.tripId != tripId })
        } catch (e: Exception) {
            Log.e("TripAcceptedCollector", "Error handling trip accepted event", e)
        }
    }
}
