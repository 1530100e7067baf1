// Stand-in for the app's backend on the driver's side of a trip: the driver's position over the socket (relayed to the passenger of its trip), arriving, starting, finishing with the fare charged against the wallet, and rating the passenger.
package backend

import com.corundumstudio.socketio.SocketIOClient
import java.util.concurrent.ConcurrentHashMap

/** The platform's commission on a finished trip, taken from the driver's wallet. */
const val COMMISSION = 0.10

/** A driver's last reported position: lat, lng, rotation, the trip it was sent for (if any). */
class DriverFix(val lat: Double, val lng: Double, val rotation: Double, val tripId: String?)

/** Each driver's last position, by user id. */
val driverFixes = ConcurrentHashMap<Int, DriverFix>()

fun Backend.drivingRoutes() {
    fun userOf(client: SocketIOClient): User? = client.get<Int>("userId")?.let { store.users[it] }

    /** The trip named in [data] when [client] is its driver and it is in [from]; null otherwise. */
    fun driversTrip(client: SocketIOClient, data: Map<*, *>, vararg from: String): Trip? {
        val driver = userOf(client) ?: return null
        val trip = store.trips[data["tripId"]?.toString().orEmpty()] ?: return null
        return trip.takeIf { it.driverId == driver.id && it.status in from }
    }

    io.addEventListener("driver_location", Map::class.java) { client, data, _ ->
        val driver = userOf(client) ?: return@addEventListener
        val lat = data["lat"]?.toString()?.toDoubleOrNull() ?: return@addEventListener
        val lng = data["lng"]?.toString()?.toDoubleOrNull() ?: return@addEventListener
        val tripId = data["tripId"]?.toString()
        driverFixes[driver.id] = DriverFix(lat, lng, data["rotation"]?.toString()?.toDoubleOrNull() ?: 0.0, tripId)
        // The passenger of the driver's trip under way follows the driver on the map.
        val trip = tripId?.let { store.trips[it] }?.takeIf { it.driverId == driver.id && it.active } ?: return@addEventListener
        emitTo(trip.passengerId, "driver_location", mapOf("tripId" to trip.id, "lat" to lat, "lng" to lng, "rotation" to data["rotation"]))
    }

    io.addEventListener("driver_arrived", Map::class.java) { client, data, _ ->
        val trip = driversTrip(client, data, "accepted") ?: return@addEventListener
        trip.status = "arrived"
        trip.arrivedAt = System.currentTimeMillis()
        emitTo(trip.passengerId, "driver_arrived", mapOf("tripId" to trip.id))
    }

    // The built driver screen emits trip_started; the decompiled copy's start_trip means the same.
    for (event in listOf("trip_started", "start_trip")) {
        io.addEventListener(event, Map::class.java) { client, data, _ ->
            val trip = driversTrip(client, data, "arrived") ?: return@addEventListener
            trip.status = "on_trip"
            emitTo(trip.passengerId, "trip_started", mapOf("tripId" to trip.id))
        }
    }

    router.on("POST", "api/trips/{id}/finish") { req ->
        val driver = req.requireUser()
        val trip = store.trips[req.params.getValue("id")] ?: Reply.fail(404, "not_found", "El viaje no existe.")
        if (trip.driverId != driver.id) Reply.fail(403, "forbidden", "Este viaje no es tuyo.")
        if (trip.status != "on_trip") return@on Reply.ok("success" to false, "error" to "El viaje no está en curso.")
        val fare = trip.finalPrice?.toDoubleOrNull() ?: trip.str("price").toDoubleOrNull() ?: 0.0
        val commission = Math.round(fare * COMMISSION).toDouble()
        trip.status = "finished"
        driver.walletBalance -= commission
        emitTo(trip.passengerId, "trip_finished", mapOf("tripId" to trip.id, "finalPrice" to trip.finalPrice))
        emitTo(driver.id, "wallet_updated", mapOf("saldo" to driver.walletBalance))
        Reply.ok("success" to true, "commissionDeducted" to commission)
    }

    router.on("POST", "api/trips/{tripId}/calificar-pasajero") { req ->
        val driver = req.requireUser()
        val trip = store.trips[req.params.getValue("tripId")] ?: Reply.fail(404, "not_found", "El viaje no existe.")
        if (trip.driverId != driver.id) Reply.fail(403, "forbidden", "Este viaje no es tuyo.")
        if (trip.status != "finished") Reply.fail(409, "not_finished", "Solo puedes calificar un viaje terminado.")
        if (trip.passengerRating != null) Reply.fail(409, "already_rated", "Ya calificaste a este pasajero.")
        val rating = req.num("rating")?.toInt()?.takeIf { it in 1..5 } ?: Reply.fail(400, "bad_rating", "La calificación va de 1 a 5.")
        trip.passengerRating = rating
        store.users[trip.passengerId]?.let { p ->
            p.rating = (p.rating * p.reviewCount + rating) / (p.reviewCount + 1)
            p.reviewCount++
        }
        Reply.ok("success" to true, "message" to "Gracias por calificar")
    }
}

/** Minutes a driver waits after arriving before the passenger counts as a no-show (estado-operacion's esperaNoLlegoMin). */
const val NO_SHOW_WAIT_MIN = 5.0

/**
 * A driver's cancel_trip: "no_show" only once the wait after arriving is over (before, cancel_rejected
 * with the seconds left); any other reason at once. Both sides hear trip_cancelled, by "driver".
 */
fun Backend.driverCancel(client: SocketIOClient, trip: Trip, data: Map<*, *>) {
    val reason = data["reason"]?.toString() ?: "conductor"
    if (reason == "no_show") {
        val waitMs = (NO_SHOW_WAIT_MIN * 60_000).toLong()
        val leftMs = if (trip.status == "arrived") trip.arrivedAt + waitMs - System.currentTimeMillis() else waitMs
        if (leftMs > 0) {
            client.sendEvent("cancel_rejected", mapOf("tripId" to trip.id, "reason" to reason, "segundosFaltantes" to (leftMs + 999) / 1000,
                "message" to "Aún no puedes marcar que el pasajero no llegó."))
            return
        }
    }
    trip.status = "cancelled"
    val notice = mapOf("tripId" to trip.id, "reason" to reason, "status" to "cancelled", "by" to "driver")
    emitTo(trip.passengerId, "trip_cancelled", notice)
    emitTo(trip.driverId!!, "trip_cancelled", notice)
    log("trip ${trip.id} cancelled by its driver ($reason)")
}
