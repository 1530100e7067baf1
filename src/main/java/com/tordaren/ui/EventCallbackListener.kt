package com.tordaren.ui

import io.socket.emitter.Emitter
import org.json.JSONObject

/**
 * Hands a socket event's payload to its handler: the first argument when it is a JSON object,
 * an empty object when the event carries none. A failing handler never reaches the emitter.
 */
class EventCallbackListener(
    val event: String,
    val handler: (JSONObject) -> Unit,
) : Emitter.Listener {
    override fun call(vararg args: Any?) {
        val payload = args.getOrNull(0) as? JSONObject ?: JSONObject()
        try {
            handler(payload)
        } catch (_: Exception) {
        }
    }
}
