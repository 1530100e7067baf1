/*
 * A single no-argument handler whose constructor picks its mode. Each constructor fills only the
 * fields its mode reads and nulls the rest. The non-null assertions in invoke therefore hold,
 * because mode is set only in the constructors.
 */
package com.tordaren.ui

import org.json.JSONObject
import json.*
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import io.socket.client.Socket
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// mode 0: guarda el valor elegido y recalcula la tarifa; mode 1: envía un mensaje al chat de soporte.
class TicketMessageAction : () -> Unit {

    val mode: Int
    /**
     * In mode 0 this is the chosen value that gets stored and priced; in mode 1 it is the ticket
     * id that is sent.
     */
    val index: Int
    val valueState: MutableState<Int?>?
    val doubleState: MutableDoubleState?
    val vehicleState: MutableState<VehicleType>?
    val textState: MutableState<String>?
    val text: String?
    val socket: Socket?
    val messages: SnapshotStateList<SupportMessage>?

    constructor(index: Int, valueState: MutableState<Int?>, doubleState: MutableDoubleState, vehicleState: MutableState<VehicleType>, textState: MutableState<String>) {
        this.mode = 0
        this.index = index
        this.valueState = valueState
        this.doubleState = doubleState
        this.vehicleState = vehicleState
        this.textState = textState
        this.text = null
        this.socket = null
        this.messages = null
    }

    constructor(text: String, socket: Socket?, messages: SnapshotStateList<SupportMessage>, textState: MutableState<String>, index: Int) {
        this.mode = 1
        this.index = index
        this.valueState = null
        this.doubleState = null
        this.vehicleState = null
        this.textState = textState
        this.text = text
        this.socket = socket
        this.messages = messages
    }

    override fun invoke() {
        if (mode == 0) {
            // The selection is stored first, then the fare is computed from the current distance
            // value, the vehicle and the index, and its string replaces textState.
            valueState!!.value = index
            val state = doubleState!!.doubleValue
            textState!!.value = FareCalculator.calculateFare(state, vehicleState!!.value, index).toString()
            return
        }
        val state = textState!!
        val value = state.value
        // Blank or whitespace-only input sends nothing and leaves the field untouched.
        if (!value.isBlank()) {
            // text is parsed as the sender id, and non-numeric text falls back to 0, so "42" gives
            // 42 and "abc" gives 0.
            val integer = text!!.toIntOrNull()
            val payload = JSONObject()
            // putNumber takes the value before the key, the reverse of putString.
            payload.putNumber(index, "ticketId")
            payload.putNumber(integer ?: 0, "senderId")
            payload.putString("senderName", "Pasajero")
            payload.putString("message", value)
            // With a null socket nothing is emitted, but the message is still added locally and
            // the field is cleared.
            socket?.emit("support_message", payload)
            val localTime = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date())
            // The local copy is labeled "Yo" and stamped with the device time as HH:mm.
            messages!!.add(SupportMessage(integer ?: 0, "Yo", value, localTime))
            state.value = ""
        }
    }
}
