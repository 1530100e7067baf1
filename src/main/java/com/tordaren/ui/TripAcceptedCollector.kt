package com.tordaren.ui

import androidx.compose.runtime.MutableState
import com.tordaren.services.LocationService
import com.tordaren.utils.PaymentInfo
import kotlinx.coroutines.flow.FlowCollector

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
     * A failed cast here throws out of emit. Errors inside the try are swallowed, and if one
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
                    TripState.setTrip(updated)
                    TripState.setTripStartMs((tripStartTimeMs.value as Number).toLong())
                    TripState.setPhase("accepted")
                    // Zero means the driver has not arrived yet for the new trip.
                    TripState.setArrivedMs(0L)
                    LocationService.lastLocation
                    LocationService.providerName = updated.tripId
                    za.d_2.d(za.d_2.c(), updated.tripId)
                }
            }
            // Remover de la lista de pendientes (activeRequests).
            activeRequests.value = (activeRequests.value as List<TripRequest>).filter({ it.tripId != tripId })
        } catch (e: Exception) {
        }
    }
}
