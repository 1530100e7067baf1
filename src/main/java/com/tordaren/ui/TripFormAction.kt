/*
 * Handles three trip form actions, chosen by the mode: cancelling a trip over the socket, mapping
 * a vehicle type to codes, or resetting the type before verifying payment.
 */
package com.tordaren.ui

import androidx.compose.runtime.MutableState
import org.json.JSONObject
import com.tordaren.network.SocketManager

class TripFormAction(
    private val input: String,
    private val typeState: MutableState<Any?>,
    private val serviceCodeState: MutableState<Any?>,
    private val tripIdState: MutableState<Any?>,
    private val mode: Int,
) : () -> Any? {
    // mode selects the action: 0 cancels the trip, 1 picks a vehicle type, otherwise verifies the payment
    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                // The type and service code are cleared even when no socket exists and the cancel
                // event is never sent.
                typeState.value = false
                serviceCodeState.value = ""
                val socket = SocketManager.getSocket()
                if (socket != null) {
                    socket.emit("cancel_trip", JSONObject().apply { put("tripId", tripIdState.value); put("passengerId", input) })
                }
            }
            1 -> {
                val tipo = input
                typeState.value = tipo
                // For example, "moto" gives codes "1" and "0", "motocarro" gives "3" and "0", and
                // any other text gives "4" and "1".
                if (tipo == "moto") { serviceCodeState.value = "1"; tripIdState.value = "0" }
                else if (tipo == "motocarro") { serviceCodeState.value = "3"; tripIdState.value = "0" }
                else { serviceCodeState.value = "4"; tripIdState.value = "1" }
            }
            else -> {
                typeState.value = null
                // These casts are unchecked, so states holding other types fail only when
                // verifyPayment uses them.
                @Suppress("UNCHECKED_CAST") verifyPayment(input, serviceCodeState as MutableState<Boolean>, tripIdState as MutableState<String?>, typeState as MutableState<String?>)
            }
        }
        return Unit
    }
}
