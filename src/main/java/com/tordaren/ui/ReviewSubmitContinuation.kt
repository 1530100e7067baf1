/*
 * Sends a passenger's rating and comment for the current trip as a submit_review socket event.
 */
package com.tordaren.ui

import androidx.compose.runtime.MutableState
import org.json.JSONObject
import com.tordaren.network.SocketManager

class ReviewSubmitContinuation(
    private val passengerId: String,
    private val rating: Int,
    private val comment: String,
    private val currentTripIdState: MutableState<String?>,
) {
    fun run() {
        try {
            val payload = JSONObject().apply {
                // The trip id is read when run is called; a null value leaves the tripId key out
                // of the payload.
                put("tripId", currentTripIdState.value)
                put("passengerId", passengerId)
                put("rating", rating)
                put("comment", comment)
            }
            val socket = SocketManager.getSocket()
            // With no socket, nothing is sent and no error is raised.
            socket?.emit("submit_review", payload)
        } catch (e: Exception) {
        }
    }
}
