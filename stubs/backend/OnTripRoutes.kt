// Stand-in for the app's backend on the passenger's side of a trip: trip history and detail, the driver's phone, rating the driver (REST and submit_review), the trip chat relay, SOS alerts, the live-share token and the chosen driver's contact, and road alerts with votes.
package backend

import com.corundumstudio.socketio.SocketIOClient
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/** What the passenger's side adds to a trip: the rating given to the driver, chat, SOS calls and the live-share token. */
class TripExtras {
    @Volatile var driverRating: Int? = null
    @Volatile var driverComment = ""
    @Volatile var passengerComment = ""
    @Volatile var shareToken: String? = null
    val messages = CopyOnWriteArrayList<Map<String, Any?>>()
    val sos = CopyOnWriteArrayList<Map<String, Any?>>()
}

/** A road alert on the map: who reported it, and each user's vote on whether it is still there. */
class RoadAlert(val id: String, val type: String, val lat: Double, val lng: Double, val reporterId: Int, val at: Long) {
    val votes = ConcurrentHashMap<Int, Boolean>()
    fun toJson() = mapOf("id" to id, "type" to type, "lat" to lat, "lng" to lng)
}

class OnTripData {
    val extras = ConcurrentHashMap<String, TripExtras>()
    val alerts = ConcurrentHashMap<String, RoadAlert>()
    fun of(trip: Trip): TripExtras = extras.getOrPut(trip.id) { TripExtras() }
}

/** Alerts a user may report in an hour, and the "no" votes (more than "yes") that take an alert down. */
const val ALERTS_PER_HOUR = 5
const val ALERT_DOWN_VOTES = 2

private val day = SimpleDateFormat("d MMM yyyy", Locale.forLanguageTag("es-CO")).apply { timeZone = TimeZone.getTimeZone(COLOMBIA) }
private val clock = SimpleDateFormat("h:mm a", Locale.forLanguageTag("es-CO")).apply { timeZone = TimeZone.getTimeZone(COLOMBIA) }
private fun hour(ms: Long) = if (ms > 0) clock.format(Date(ms)) else ""

private fun estado(status: String) = when (status) {
    "finished" -> "Realizado"
    "cancelled" -> "Cancelado"
    "searching" -> "Buscando"
    else -> "En curso"
}

/** A cancellation's reason key (the driver's reasons, or who cancelled when none was given) in words. */
private fun motivo(reason: String) = when (reason) {
    "no_show" -> "El pasajero no llegó"
    "vehiculo" -> "Problema con el vehículo"
    "seguridad" -> "Por seguridad"
    "pasajero_pidio" -> "El pasajero pidió cancelar"
    "nueva_solicitud" -> "Pidió otro viaje"
    "pasajero", "conductor" -> "Sin motivo indicado"
    else -> "Otro motivo"
}

fun Backend.onTripRoutes() {
    val data = store.onTrip
    fun userOf(client: SocketIOClient): User? = client.get<Int>("userId")?.let { store.users[it] }

    /** The trip when [user] rode or drove it; 404 otherwise. */
    fun tripFor(user: User, id: String): Trip {
        val trip = store.trips[id]
        if (trip == null || (trip.passengerId != user.id && trip.driverId != user.id)) Reply.fail(404, "not_found", "Este viaje ya no existe.")
        return trip
    }

    /** The passenger's rating of the driver: once per finished trip, 1 to 5 stars. Null when taken, else the refusal. */
    fun rateDriver(passenger: User, trip: Trip, rating: Int?, comment: String): Pair<Int, String>? {
        val extras = data.of(trip)
        return when {
            trip.passengerId != passenger.id -> 403 to "Este viaje no es tuyo."
            trip.status != "finished" -> 409 to "Solo puedes calificar un viaje terminado."
            rating == null || rating !in 1..5 -> 400 to "La calificación va de 1 a 5."
            else -> synchronized(extras) {
                if (extras.driverRating != null) return 409 to "Este viaje ya fue calificado."
                extras.driverRating = rating
                extras.driverComment = comment.trim()
                store.users[trip.driverId]?.let { d ->
                    d.rating = (d.rating * d.reviewCount + rating) / (d.reviewCount + 1)
                    d.reviewCount++
                }
                null
            }
        }
    }

    // ---- History and detail ----
    router.on("GET", "api/trips/{userId}") { req ->
        val user = req.requireUser()
        if (user.id.toString() != req.params["userId"]) Reply.fail(403, "forbidden", "No puedes ver los viajes de otra cuenta.")
        val mine = store.trips.values.filter { it.passengerId == user.id || it.driverId == user.id }.sortedByDescending { it.createdAt }
        Reply.json(mine.map { t ->
            val other = store.users[if (t.passengerId == user.id) t.driverId ?: -1 else t.passengerId]
            mapOf(
                "id" to t.id, "date" to day.format(Date(t.createdAt)), "time" to hour(t.createdAt),
                "vehicleType" to t.str("vehicleType"), "driverName" to other?.fullName.orEmpty(),
                "price" to "$" + (t.finalPrice ?: t.str("price")), "destination" to t.str("destinationAddress"),
                "estado" to estado(t.status), "completed" to (t.status == "finished"),
            )
        })
    }

    router.on("GET", "api/trips/{id}/detalle") { req ->
        val user = req.requireUser()
        val t = tripFor(user, req.params.getValue("id"))
        val asDriver = t.driverId == user.id
        val extras = data.of(t)
        val driver = t.driverId?.let { store.users[it] }
        val passenger = store.users[t.passengerId]
        val given = if (asDriver) t.passengerRating?.let { mapOf("estrellas" to it, "comentario" to extras.passengerComment) }
            else extras.driverRating?.let { mapOf("estrellas" to it, "comentario" to extras.driverComment) }
        val viaje = mapOf(
            "id" to t.id, "soy" to if (asDriver) "conductor" else "pasajero", "status" to t.status, "estado" to estado(t.status),
            "fecha" to day.format(Date(t.createdAt)), "origen" to t.str("originAddress"), "destino" to t.str("destinationAddress"),
            "originLat" to t.num("originLat"), "originLng" to t.num("originLng"), "destLat" to t.num("destinationLat"), "destLng" to t.num("destinationLng"),
            "vehiculo" to t.str("vehicleType"), "precioOfrecido" to t.num("price").toInt(),
            "precioPagado" to if (t.status == "finished") (t.finalPrice ?: t.str("price")).toDoubleOrNull()?.toInt() ?: 0 else 0,
            "metodoPagoClave" to t.str("paymentMethod").ifEmpty { "efectivo" }, "nota" to t.str("notes"),
            "horas" to mapOf("pedido" to hour(t.createdAt), "aceptado" to hour(t.acceptedAt), "llegada" to hour(t.arrivedAt),
                "inicio" to hour(t.startedAt), "fin" to hour(store.money.finishedAt[t.id] ?: 0L), "cancelado" to hour(t.cancelledAt)),
            "cancelacion" to if (t.status != "cancelled") null else mapOf("por" to "Cancelado por el ${t.cancelledBy}", "motivo" to motivo(t.cancelReason)),
            "conductor" to if (asDriver || driver == null) null else mapOf("nombre" to driver.fullName, "foto" to driver.selfieUrl.orEmpty()),
            "pasajero" to if (asDriver) mapOf("nombre" to passenger?.fullName.orEmpty(), "foto" to passenger?.selfieUrl.orEmpty()) else null,
            "miCalificacion" to given, "puedeCalificar" to (t.status == "finished" && given == null),
        )
        Reply.ok("success" to true, "viaje" to viaje)
    }

    // ---- The driver's phone, for the passenger's call (and the passenger's for the driver) ----
    router.on("GET", "api/trips/{tripId}/contact") { req ->
        val user = req.requireUser()
        val t = tripFor(user, req.params.getValue("tripId"))
        if (!t.active || t.status == "searching") Reply.fail(409, "not_active", "El viaje ya terminó; usa el chat de soporte.")
        val other = store.users[if (t.passengerId == user.id) t.driverId ?: -1 else t.passengerId] ?: Reply.fail(404, "not_found", "No encontramos el contacto.")
        Reply.ok("success" to true, "phone" to "+57" + other.phone, "name" to other.fullName)
    }

    // ---- Rating the driver ----
    router.on("POST", "api/trips/{id}/rate") { req ->
        val user = req.requireUser()
        val t = store.trips[req.params.getValue("id")] ?: Reply.fail(404, "not_found", "Este viaje ya no existe.")
        rateDriver(user, t, req.num("rating")?.toInt(), req.str("comment").orEmpty())?.let { (code, msg) -> Reply.fail(code, "not_rated", msg) }
        Reply.ok("success" to true, "message" to "¡Gracias por calificar!")
    }

    io.addEventListener("submit_review", Map::class.java) { client, d, _ ->
        val user = userOf(client) ?: return@addEventListener
        val t = store.trips[d["tripId"]?.toString().orEmpty()] ?: return@addEventListener
        val refused = rateDriver(user, t, d["rating"]?.toString()?.toDoubleOrNull()?.toInt(), d["comment"]?.toString().orEmpty())
        log("review of trip ${t.id} by ${user.id}: ${refused?.second ?: "kept"}")
    }

    // ---- Trip chat: a message goes to the others in the trip's room (join_trip_chat) ----
    io.addEventListener("send_message", Map::class.java) { client, d, _ ->
        val user = userOf(client) ?: return@addEventListener
        val t = store.trips[d["tripId"]?.toString().orEmpty()] ?: return@addEventListener
        val text = (d["text"] ?: d["message"])?.toString()?.trim().orEmpty()
        if ((user.id != t.passengerId && user.id != t.driverId) || text.isEmpty()) return@addEventListener
        val message = mapOf("tripId" to t.id, "senderId" to user.id.toString(), "text" to text, "message" to text,
            "timestamp" to (d["timestamp"]?.toString() ?: System.currentTimeMillis().toString()))
        data.of(t).messages.add(message)
        io.getRoomOperations(t.id).sendEvent("receive_message", client, message)
    }

    // ---- SOS: kept on the trip for the safety team, with where it was sent from ----
    io.addEventListener("trip_sos", Map::class.java) { client, d, _ ->
        val user = userOf(client) ?: return@addEventListener
        val t = store.trips[d["tripId"]?.toString().orEmpty()]
        if (t == null || (user.id != t.passengerId && user.id != t.driverId)) return@addEventListener
        data.of(t).sos.add(mapOf("userId" to user.id, "type" to d["type"], "lat" to d["lat"], "lng" to d["lng"], "at" to System.currentTimeMillis()))
        log("SOS on trip ${t.id} from ${user.id} at ${d["lat"]},${d["lng"]}")
    }

    // ---- Live share: once a driver is chosen the passenger gets a token; its link shows where the trip is ----
    io.addEventListener("accept_driver", Map::class.java) { client, d, _ ->
        val user = userOf(client) ?: return@addEventListener
        val t = store.trips[d["tripId"]?.toString().orEmpty()] ?: return@addEventListener
        if (t.passengerId != user.id || t.status != "accepted") return@addEventListener
        val token = synchronized(data.of(t)) { data.of(t).shareToken ?: UUID.randomUUID().toString().replace("-", "").also { data.of(t).shareToken = it } }
        client.sendEvent("trip_share_token", mapOf("tripId" to t.id, "shareToken" to token))
        // The chosen driver's contact and vehicle, for the passenger's sheet.
        val driver = t.driverId?.let { store.users[it] } ?: return@addEventListener
        val car = store.drivers[driver.id]
        client.sendEvent("driver_contact", mapOf(
            "tripId" to t.id, "driverId" to driver.id.toString(), "driverName" to driver.fullName, "driverPhone" to driver.phone,
            "driverPhoto" to driver.selfieUrl.orEmpty(), "driverRating" to String.format(Locale.US, "%.1f", driver.rating),
            "vehiclePlate" to car?.plate.orEmpty(), "vehicleModel" to listOfNotNull(car?.brand, car?.line).joinToString(" ").trim(),
            "vehicleColor" to car?.color.orEmpty(), "vehicleType" to (car?.vehicleType ?: t.str("vehicleType")),
            "finalPrice" to t.finalPrice.orEmpty(), "eta" to t.offers[driver.id]?.get("eta")?.toString().orEmpty(),
        ))
    }

    router.on("GET", "api/trips/share/{token}") { req ->
        val t = store.trips.values.firstOrNull { data.extras[it.id]?.shareToken == req.params["token"] } ?: Reply.fail(404, "not_found", "Este enlace ya no existe.")
        if (!t.active) return@on Reply.ok("success" to true, "status" to t.status)
        val fix = t.driverId?.let { driverFixes[it] }
        Reply.ok("success" to true, "status" to t.status, "destination" to t.str("destinationAddress"),
            "driverName" to t.driverId?.let { store.users[it]?.fullName }, "lat" to fix?.lat, "lng" to fix?.lng)
    }

    // ---- Road alerts ----
    router.on("GET", "api/alerts/active") { req ->
        req.requireUser()
        Reply.json(data.alerts.values.sortedBy { it.at }.map { it.toJson() })
    }

    router.on("POST", "api/alerts") { req ->
        val user = req.requireUser()
        val type = req.str("type")?.trim().orEmpty()
        val lat = req.num("lat")
        val lng = req.num("lng")
        if (type.isEmpty() || lat == null || lng == null || (lat == 0.0 && lng == 0.0)) Reply.fail(400, "bad_alert", "Falta el tipo o la ubicación de la alerta.")
        val recent = data.alerts.values.count { it.reporterId == user.id && it.at > System.currentTimeMillis() - 3_600_000 }
        if (recent >= ALERTS_PER_HOUR) Reply.fail(429, "too_many", "Ya reportaste muchas alertas. Intenta más tarde.")
        val alert = RoadAlert(UUID.randomUUID().toString(), type, lat, lng, user.id, System.currentTimeMillis())
        data.alerts[alert.id] = alert
        io.broadcastOperations.sendEvent("new_alert", alert.toJson())
        Reply.ok("success" to true, "message" to "Alerta publicada")
    }

    router.on("POST", "api/alerts/{id}/vote") { req ->
        val user = req.requireUser()
        val alert = data.alerts[req.params.getValue("id")] ?: Reply.fail(404, "not_found", "Esa alerta ya no está activa.")
        val vote = req.bool("vote") ?: Reply.fail(400, "bad_vote", "Falta el voto.")
        alert.votes[user.id] = vote
        val no = alert.votes.values.count { !it }
        if (no >= ALERT_DOWN_VOTES && no > alert.votes.values.count { it }) {
            data.alerts.remove(alert.id)
            io.broadcastOperations.sendEvent("remove_alert", mapOf("id" to alert.id))
        }
        Reply.ok("success" to true)
    }
}
