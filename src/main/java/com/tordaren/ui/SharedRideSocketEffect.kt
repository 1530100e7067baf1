/*
 * Serves as the body of a disposable effect that subscribes the shared-ride screen to socket
 * events. When it runs, it reads the shared socket and registers seven SocketEventListener
 * instances, one per event name. Every listener gets the same coroutine scope, context and
 * thirteen MutableState holders, so all events write into one shared set of screen state.
 * Listeners differ only in their notifyMessage text. The returned SocketListenersDisposable gets
 * the socket and the same listener instances that were registered, so disposal has exactly what
 * was passed to on.
 */
package com.tordaren.ui

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import com.tordaren.network.SocketManager
import kotlinx.coroutines.CoroutineScope

/**
 * The state holders are typed MutableState<*> and are never read here, only forwarded unchanged to
 * each listener.
 */
class SharedRideSocketEffect(val scope: CoroutineScope, val context: Context, val passengerState: MutableState<*>, val driverState: MutableState<*>, val routeState: MutableState<*>, val seatsState: MutableState<*>, val priceState: MutableState<*>, val dateState: MutableState<*>, val timeState: MutableState<*>, val originState: MutableState<*>, val destinationState: MutableState<*>, val statusState: MutableState<*>, val notesState: MutableState<*>) : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(effectScope: DisposableEffectScope): DisposableEffectResult {
        // With no socket, nothing is registered and a no-op result is returned. A socket that
        // appears later is not picked up unless the effect runs again.
        val sock = SocketManager.socket ?: return object : DisposableEffectResult { override fun dispose() {} }
        // Listeners one and two carry no notification text, and they serve the new-ride and
        // ride-updated events. The two are configured the same but are still separate instances.
        val listener1 = SocketEventListener(scope = scope, notifyMessage = null, context = context, passengerState = passengerState, driverState = driverState, routeState = routeState, seatsState = seatsState, priceState = priceState, dateState = dateState, timeState = timeState, originState = originState, destinationState = destinationState, statusState = statusState, notesState = notesState)
        val listener2 = SocketEventListener(scope = scope, notifyMessage = null, context = context, passengerState = passengerState, driverState = driverState, routeState = routeState, seatsState = seatsState, priceState = priceState, dateState = dateState, timeState = timeState, originState = originState, destinationState = destinationState, statusState = statusState, notesState = notesState)
        // Listeners three to seven each carry the Spanish text for their event: request received,
        // accepted, rejected, cancelled by the driver, and a passenger cancelling a booking.
        val listener3 = SocketEventListener(scope = scope, notifyMessage = "Recibiste una nueva solicitud de viaje compartido", context = context, passengerState = passengerState, driverState = driverState, routeState = routeState, seatsState = seatsState, priceState = priceState, dateState = dateState, timeState = timeState, originState = originState, destinationState = destinationState, statusState = statusState, notesState = notesState)
        val listener4 = SocketEventListener(scope = scope, notifyMessage = "Tu solicitud de viaje compartido fue aceptada", context = context, passengerState = passengerState, driverState = driverState, routeState = routeState, seatsState = seatsState, priceState = priceState, dateState = dateState, timeState = timeState, originState = originState, destinationState = destinationState, statusState = statusState, notesState = notesState)
        val listener5 = SocketEventListener(scope = scope, notifyMessage = "Tu solicitud de viaje compartido no fue aceptada", context = context, passengerState = passengerState, driverState = driverState, routeState = routeState, seatsState = seatsState, priceState = priceState, dateState = dateState, timeState = timeState, originState = originState, destinationState = destinationState, statusState = statusState, notesState = notesState)
        val listener6 = SocketEventListener(scope = scope, notifyMessage = "El conductor canceló el viaje compartido", context = context, passengerState = passengerState, driverState = driverState, routeState = routeState, seatsState = seatsState, priceState = priceState, dateState = dateState, timeState = timeState, originState = originState, destinationState = destinationState, statusState = statusState, notesState = notesState)
        val listener7 = SocketEventListener(scope = scope, notifyMessage = "Un pasajero canceló su reserva", context = context, passengerState = passengerState, driverState = driverState, routeState = routeState, seatsState = seatsState, priceState = priceState, dateState = dateState, timeState = timeState, originState = originState, destinationState = destinationState, statusState = statusState, notesState = notesState)
        // Event names pair with listeners in declaration order. For example,
        // "solicitud_compartido_aceptada" goes to listener4 with the acceptance text.
        sock.on("viaje_compartido_nuevo", listener1)
        sock.on("viaje_compartido_actualizado", listener2)
        sock.on("solicitud_compartido_recibida", listener3)
        sock.on("solicitud_compartido_aceptada", listener4)
        sock.on("solicitud_compartido_rechazada", listener5)
        sock.on("viaje_compartido_cancelado_por_conductor", listener6)
        sock.on("solicitud_compartido_cancelada_por_pasajero", listener7)
        // Listeners are passed in the same order they were registered.
        return SocketListenersDisposable(sock, listener1, listener2, listener3, listener4, listener5, listener6, listener7)
    }
}
