package com.tordaren.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import io.socket.emitter.Emitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The listener SharedRideSocketEffect puts on each shared-ride socket event: on the main thread it
 * refreshes the shared rides and, for the events that carry one, shows [notifyMessage] as a toast.
 */
fun SocketEventListener(
    scope: CoroutineScope,
    notifyMessage: String?,
    context: Context,
    passengerState: MutableState<*>,
    driverState: MutableState<*>,
    routeState: MutableState<*>,
    seatsState: MutableState<*>,
    priceState: MutableState<*>,
    dateState: MutableState<*>,
    timeState: MutableState<*>,
    originState: MutableState<*>,
    destinationState: MutableState<*>,
    statusState: MutableState<*>,
    notesState: MutableState<*>
): Emitter.Listener = Emitter.Listener {
    scope.launch(Dispatchers.Main) {
        SharedRideScreens.fetchSharedRides(
            passengerState, driverState, routeState, seatsState, priceState, dateState, timeState, originState,
            destinationState, statusState, notesState
        )
        if (notifyMessage != null) {
            Toast.makeText(context, notifyMessage, Toast.LENGTH_LONG).show()
        }
    }
}
