/*
 * Filters incoming socket payloads down to the current trip and to other senders, then appends
 * them to the shared message list on the main dispatcher.
 */
package com.tordaren.ui

import androidx.compose.runtime.snapshots.SnapshotStateList
import io.socket.emitter.Emitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Escucha los eventos del socket para el viaje actual e ignora los que envía el propio usuario.
 */
class TripEventListener(
    private val tripId: String,
    private val userId: String,
    private val scope: CoroutineScope,
    private val messages: SnapshotStateList<ChatMessage>
) : Emitter.Listener {
    override fun call(vararg args: Any?) {
        // A missing argument, a non-JSON payload or an absent tripId or senderId key throws, and
        // the event is silently dropped.
        try {
            val data = args[0] as JSONObject
            val eventTripId = data.getString("tripId")
            if (eventTripId != tripId) return
            val senderId = data.getString("senderId")
            if (senderId == userId) return
            // The snapshot list is changed on the main thread through the given scope.
            scope.launch(Dispatchers.Main) {
                ChatMessageAppender(messages, senderId, data).run()
            }
        } catch (_: Exception) {}
    }
}
