/*
 * Binds socket event names to handlers and wraps outgoing socket emits. Incoming events reach
 * LocationService only after registerEvents has run on a socket. Each event name is bound through
 * bindEvent to an ActionHandler whose type selects the rate limiter, and demand_heatmap has its
 * own listener. The emit helpers build JSON payloads and do nothing when the socket is null.
 * stopLocationService stops the service and swallows any failure.
 */
package tordaren.socket

import android.content.Context
import android.content.Intent
import com.tordaren.services.LocationService
import com.tordaren.ui.EventCallbackListener
import text.StringUtils
import org.json.JSONObject
import io.socket.client.Socket

object SocketEvents {

    @JvmStatic
    fun registerEvents(socket: Socket) {
        // Type 17 is the branch that also plays the notification sound and vibrates.
        bindEvent(socket, "trip_request_available", ActionHandler(17))
        // One handler instance serves both offer events, since its only state is the type.
        ActionHandler(6).let { handler ->
            bindEvent(socket, "offer_received", handler)
            bindEvent(socket, "new_offer_received", handler)
        }
        bindEvent(socket, "driver_contact", ActionHandler(10))
        bindEvent(socket, "trip_share_token", ActionHandler(11))
        bindEvent(socket, "driver_accepted", ActionHandler(12))
        bindEvent(socket, "offer_accepted", ActionHandler(13))
        bindEvent(socket, "trip_unavailable", ActionHandler(14))
        // This event skips ActionHandler and expects a JSONArray argument.
        socket.on("demand_heatmap", SocketEventListener())
        bindEvent(socket, "update_location", ActionHandler(15))
        bindEvent(socket, "driver_location", ActionHandler(16))
        bindEvent(socket, "trip_finished", ActionHandler(18))
        bindEvent(socket, "trip_cancelled", ActionHandler(19))
        bindEvent(socket, "trip_started", ActionHandler(20))
        // ActionHandler has no case for 21, so this event takes the default branch and the trip is
        // marked arrived.
        bindEvent(socket, "driver_arrived", ActionHandler(21))
        bindEvent(socket, "face_status_update", ActionHandler(0))
        bindEvent(socket, "driver_blocked", ActionHandler(1))
        bindEvent(socket, "offer_rejected", ActionHandler(2))
        bindEvent(socket, "cancel_rejected", ActionHandler(3))
        bindEvent(socket, "wallet_updated", ActionHandler(4))
        bindEvent(socket, "legal_required", ActionHandler(5))
        bindEvent(socket, "photo_required", ActionHandler(7))
        bindEvent(socket, "trip_request_rejected", ActionHandler(8))
        bindEvent(socket, "remote_origin_verification_required", ActionHandler(9))
    }

    @JvmStatic
    fun bindEvent(socket: Socket, event: String, handler: (JSONObject) -> Unit) {
        socket.on(event, EventCallbackListener(event, handler))
    }

    @JvmStatic
    fun getSocket(): Socket? {
        // Any exception while reading SocketManager.socket becomes null, which the emit helpers
        // treat as having no socket.
        return try {
            com.tordaren.network.SocketManager.socket
        } catch (_: Exception) {
            null
        }
    }

    @JvmStatic
    fun joinTripChat(socket: Socket?, tripId: String) {
        // A blank trip id sends nothing; the payload is passed as a one-element vararg array.
        if (!StringUtils.isBlank(tripId)) {
            socket?.emit(
                "join_trip_chat",
                *arrayOf<Any>(JSONObject().apply { put("tripId", tripId) }),
            )
        }
    }

    @JvmStatic
    fun emitDriverOffer(
        socket: Socket?,
        tripId: String,
        driverId: String?,
        price: String,
        eta: String,
    ) {
        val payload = JSONObject()
        payload.put("tripId", tripId)
        payload.put("driverId", driverId)
        payload.put("price", price)
        payload.put("eta", eta)
        // The name falls back from userName to userEmail, then to the literal "Conductor".
        payload.put(
            "driverName",
            com.tordaren.utils.UserSession.userName ?: com.tordaren.utils.UserSession.userEmail
                ?: "Conductor",
        )
        // vehicleInfo and rating are fixed values, not read from the session.
        payload.put("vehicleInfo", "Moto")
        payload.put("rating", "5.0")
        socket?.emit("driver_offer", payload)
    }

    @JvmStatic
    fun stopLocationService(context: Context) {
        // Any exception from stopService is swallowed, so callers need no error handling.
        try {
            context.stopService(Intent(context, LocationService::class.java))
        } catch (_: Exception) {
        }
    }
}
