// Stand-in for the app's backend: shared rides (routes drivers publish, passengers' seat requests, the driver's answer, cancelling) and their socket notices.
package backend

import com.google.gson.JsonObject
import java.text.Normalizer
import java.time.LocalDate
import java.time.OffsetDateTime
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/** A published route: what the driver sent (PublicarViajeRequest) and its state. */
class SharedTrip(val id: Int, val driverId: Int, val data: JsonObject, val createdAt: String) {
    @Volatile var estado = "PUBLICADO"
    val seats: Int get() = data.get("asientos_totales").asInt
    val driverSeats: Int get() = data.get("asientos_ocupados_conductor").asInt
}

/** A passenger's seat request on a shared trip; PENDIENTE and ACEPTADA hold their seats. */
class SharedRequest(val id: Int, val tripId: Int, val passengerId: Int, val seats: Int, val data: JsonObject, val createdAt: String) {
    @Volatile var estado = "PENDIENTE"
    val active: Boolean get() = estado == "PENDIENTE" || estado == "ACEPTADA"
}

class SharedRides {
    val ids = AtomicInteger(1)
    val trips = ConcurrentHashMap<Int, SharedTrip>()
    val requests = ConcurrentHashMap<Int, SharedRequest>()
}

private fun plainText(text: String) = Normalizer.normalize(text, Normalizer.Form.NFD).replace(Regex("\\p{M}"), "").lowercase()

fun Backend.sharedRoutes() {
    val shared = store.shared

    fun free(t: SharedTrip) = t.seats - t.driverSeats - shared.requests.values.filter { it.tripId == t.id && it.active }.sumOf { it.seats }

    fun num(o: JsonObject, name: String) = o.get(name)?.takeIf { !it.isJsonNull }?.asDouble ?: 0.0

    fun tripJson(t: SharedTrip, lat: Double? = null, lng: Double? = null, destLat: Double? = null, destLng: Double? = null): JsonObject {
        val o = t.data.deepCopy()
        val driver = store.users[t.driverId]
        val car = store.drivers[t.driverId]
        o.addProperty("id", t.id); o.addProperty("conductor_id", t.driverId); o.addProperty("estado", t.estado)
        o.addProperty("created_at", t.createdAt); o.addProperty("asientos_disponibles", free(t))
        o.addProperty("conductor_nombre", driver?.fullName); o.addProperty("conductor_rating", driver?.rating)
        o.addProperty("conductor_telefono", driver?.phone); o.addProperty("conductor_foto", driver?.selfieUrl)
        if (car != null) {
            o.addProperty("vehiculo_modelo", listOf(car.brand, car.line).filter { it.isNotBlank() }.joinToString(" "))
            o.addProperty("vehiculo_placa", car.plate); o.addProperty("vehiculo_color", car.color)
        }
        if (lat != null && lng != null) {
            val km = haversine(lat, lng, num(o, "origen_lat"), num(o, "origen_lng")) / 1000
            o.addProperty("distancia_origen_km", km)
            o.addProperty("dentro_radio_recogida", km <= num(o, "radio_recogida_km"))
        }
        if (destLat != null && destLng != null) {
            o.addProperty("distancia_destino_km", haversine(destLat, destLng, num(o, "destino_lat"), num(o, "destino_lng")) / 1000)
        }
        return o
    }

    fun requestJson(r: SharedRequest): JsonObject {
        val o = r.data.deepCopy()
        val t = shared.trips.getValue(r.tripId)
        val driver = store.users[t.driverId]
        val car = store.drivers[t.driverId]
        o.addProperty("id", r.id); o.addProperty("viaje_id", r.tripId); o.addProperty("pasajero_id", r.passengerId)
        o.addProperty("asientos_solicitados", r.seats); o.addProperty("estado", r.estado); o.addProperty("created_at", r.createdAt)
        o.addProperty("origen_nombre", t.data.get("origen_nombre").asString); o.addProperty("destino_nombre", t.data.get("destino_nombre").asString)
        o.addProperty("fecha_salida", t.data.get("fecha_salida").asString); o.addProperty("tipo_vehiculo", t.data.get("tipo_vehiculo").asString)
        o.addProperty("viaje_estado", t.estado)
        o.addProperty("conductor_nombre", driver?.fullName); o.addProperty("conductor_telefono", driver?.phone)
        o.addProperty("vehiculo_placa", car?.plate); o.addProperty("vehiculo_modelo", car?.let { "${it.brand} ${it.line}".trim() })
        return o
    }

    /** The departure day in Colombia: fecha_salida is an ISO instant or a plain date. */
    fun day(t: SharedTrip): LocalDate? {
        val text = t.data.get("fecha_salida").asString
        return runCatching { OffsetDateTime.parse(text).atZoneSameInstant(COLOMBIA).toLocalDate() }.getOrNull()
            ?: runCatching { LocalDate.parse(text.take(10)) }.getOrNull()
    }

    /** New and changed trips concern every signed-in user but the driver (their explore lists). */
    fun tellOthers(event: String, t: SharedTrip) {
        val payload = mapOf("viaje_id" to t.id, "mensaje" to "${t.data.get("origen_nombre").asString} ➔ ${t.data.get("destino_nombre").asString}")
        clients.keys.filter { it != t.driverId }.forEach { emitTo(it, event, payload) }
    }

    router.on("GET", "api/compartido/explorar") { req ->
        req.requireUser()
        val q = req.query
        val lat = q["user_lat"]?.toDoubleOrNull()
        val lng = q["user_lng"]?.toDoubleOrNull()
        val scope = q["scope"] ?: "URBANO"
        val vehicle = q["tipo_vehiculo"] ?: "todos"
        val near = q["solo_cercanos"] == "true"
        val fecha = q["fecha"] ?: "todos"
        val today = LocalDate.now(COLOMBIA)
        val from = q["busqueda_origen"]?.let(::plainText)?.trim().orEmpty()
        val to = q["busqueda_destino"]?.let(::plainText)?.trim().orEmpty()
        if (near && (lat == null || lng == null)) Reply.fail(400, "location_required", "Activa tu ubicación para ver los viajes cercanos.")
        val found = shared.trips.values
            .filter { it.estado == "PUBLICADO" && free(it) > 0 && it.data.get("alcance").asString == scope }
            .filter { vehicle == "todos" || it.data.get("tipo_vehiculo").asString == vehicle }
            .filter { fecha == "todos" || day(it) == (if (fecha == "manana") today.plusDays(1) else today) }
            .filter { plainText(it.data.get("origen_nombre").asString).contains(from) && plainText(it.data.get("destino_nombre").asString).contains(to) }
            .map { tripJson(it, lat, lng, q["dest_lat"]?.toDoubleOrNull(), q["dest_lng"]?.toDoubleOrNull()) }
            .filter { !near || it.get("distancia_origen_km").asDouble <= 2.0 }
            .sortedBy { it.get("distancia_origen_km")?.asDouble ?: 0.0 }
        Reply.ok("success" to true, "count" to found.size, "viajes" to found)
    }

    router.on("POST", "api/compartido/publicar") { req ->
        val user = req.requireUser()
        val o = req.json
        for (name in listOf("origen_nombre", "destino_nombre")) {
            if (req.str(name).isNullOrBlank()) Reply.fail(400, "missing_$name", "Completa todos los campos")
        }
        val seats = req.num("asientos_totales")?.toInt() ?: 0
        val driverSeats = req.num("asientos_ocupados_conductor")?.toInt() ?: 0
        if (seats < 1 || driverSeats < 0 || driverSeats >= seats) Reply.fail(400, "bad_seats", "Revisa los cupos del vehículo.")
        if ((req.num("precio_por_asiento") ?: 0.0) <= 0) Reply.fail(400, "bad_price", "El precio por cupo debe ser mayor que cero.")
        if (req.str("alcance") !in listOf("URBANO", "INTERMUNICIPAL")) Reply.fail(400, "bad_scope", "Elige si la ruta es urbana o entre ciudades.")
        val trip = SharedTrip(shared.ids.getAndIncrement(), user.id, o.deepCopy(), OffsetDateTime.now(COLOMBIA).toString())
        shared.trips[trip.id] = trip
        tellOthers("viaje_compartido_nuevo", trip)
        Reply.ok("success" to true, "viaje" to tripJson(trip), "message" to "Tu ruta ya está en el radar.")
    }

    router.on("POST", "api/compartido/{id}/solicitar") { req ->
        val user = req.requireUser()
        val trip = req.params["id"]?.toIntOrNull()?.let { shared.trips[it] } ?: Reply.fail(404, "not_found", "Ese viaje ya no existe.")
        if (trip.estado != "PUBLICADO") Reply.fail(409, "not_open", "Este viaje ya no recibe solicitudes.")
        if (trip.driverId == user.id) Reply.fail(409, "own_trip", "No puedes reservar en tu propio viaje.")
        val seats = req.num("asientos_solicitados")?.toInt() ?: 0
        val pickup = req.str("recogida_nombre")?.trim().orEmpty()
        if (pickup.isEmpty()) Reply.fail(400, "pickup_required", "Escribe tu dirección de recogida")
        if (seats < 1) Reply.fail(400, "bad_seats", "Elige al menos un cupo.")
        if (shared.requests.values.any { it.tripId == trip.id && it.passengerId == user.id && it.active }) {
            Reply.fail(409, "already_requested", "Ya tienes una solicitud en este viaje.")
        }
        if (seats > free(trip)) Reply.fail(409, "no_seats", "No hay cupos suficientes en este viaje.")
        val o = req.json.deepCopy()
        val lat = req.num("recogida_lat") ?: 0.0
        val lng = req.num("recogida_lng") ?: 0.0
        o.addProperty("recogida_nombre", pickup)
        o.addProperty("distancia_desvio_km", haversine(lat, lng, num(trip.data, "origen_lat"), num(trip.data, "origen_lng")) / 1000)
        o.addProperty("precio_total", seats * num(trip.data, "precio_por_asiento"))
        val request = SharedRequest(shared.ids.getAndIncrement(), trip.id, user.id, seats, o, OffsetDateTime.now(COLOMBIA).toString())
        shared.requests[request.id] = request
        emitTo(trip.driverId, "solicitud_compartido_recibida", mapOf("solicitud_id" to request.id, "viaje_id" to trip.id,
            "mensaje" to "${user.fullName} pidió $seats cupo(s) en tu ruta."))
        tellOthers("viaje_compartido_actualizado", trip)
        Reply.ok("success" to true, "solicitud" to requestJson(request), "message" to "Solicitud enviada al conductor.")
    }

    router.on("POST", "api/compartido/solicitud/{id}/responder") { req ->
        val user = req.requireUser()
        val request = req.params["id"]?.toIntOrNull()?.let { shared.requests[it] } ?: Reply.fail(404, "not_found", "Esa solicitud ya no existe.")
        val trip = shared.trips.getValue(request.tripId)
        if (trip.driverId != user.id) Reply.fail(403, "not_driver", "Solo el conductor de la ruta puede responder.")
        if (request.estado != "PENDIENTE") Reply.fail(409, "answered", "Esta solicitud ya fue respondida.")
        val accept = when (req.str("accion")) { "aceptar" -> true; "rechazar" -> false; else -> Reply.fail(400, "bad_action", "Acción no válida.") }
        request.estado = if (accept) "ACEPTADA" else "RECHAZADA"
        emitTo(request.passengerId, if (accept) "solicitud_compartido_aceptada" else "solicitud_compartido_rechazada",
            mapOf("solicitud_id" to request.id, "viaje_id" to trip.id,
                "mensaje" to if (accept) "${user.fullName} aceptó tu solicitud." else "${user.fullName} rechazó tu solicitud."))
        if (!accept) tellOthers("viaje_compartido_actualizado", trip)
        Reply.ok("success" to true, "solicitud" to requestJson(request))
    }

    router.on("GET", "api/compartido/mis-viajes") { req ->
        val user = req.requireUser()
        val mine = shared.trips.values.filter { it.driverId == user.id && it.estado == "PUBLICADO" }.sortedByDescending { it.id }.map { tripJson(it) }
        val booked = shared.requests.values.filter { it.passengerId == user.id }.sortedByDescending { it.id }.map { requestJson(it) }
        Reply.ok("success" to true, "publicados" to mine, "reservas" to booked)
    }

    // The driver cancels the route (its passengers are told); a passenger cancels their own request on it.
    router.on("POST", "api/compartido/{id}/cancelar") { req ->
        val user = req.requireUser()
        val trip = req.params["id"]?.toIntOrNull()?.let { shared.trips[it] } ?: Reply.fail(404, "not_found", "Ese viaje ya no existe.")
        if (trip.driverId == user.id) {
            if (trip.estado != "PUBLICADO") Reply.fail(409, "not_open", "Este viaje ya fue cancelado.")
            trip.estado = "CANCELADO"
            shared.requests.values.filter { it.tripId == trip.id && it.active }.forEach {
                it.estado = "CANCELADA"
                emitTo(it.passengerId, "viaje_compartido_cancelado_por_conductor", mapOf("viaje_id" to trip.id,
                    "mensaje" to "El conductor canceló la ruta ${trip.data.get("origen_nombre").asString} ➔ ${trip.data.get("destino_nombre").asString}."))
            }
            tellOthers("viaje_compartido_actualizado", trip)
            return@on Reply.ok("success" to true, "message" to "Viaje cancelado.")
        }
        val request = shared.requests.values.firstOrNull { it.tripId == trip.id && it.passengerId == user.id && it.active }
            ?: Reply.fail(404, "no_request", "No tienes una solicitud activa en este viaje.")
        request.estado = "CANCELADA"
        emitTo(trip.driverId, "solicitud_compartido_cancelada_por_pasajero", mapOf("solicitud_id" to request.id, "viaje_id" to trip.id,
            "mensaje" to "${user.fullName} canceló su solicitud."))
        tellOthers("viaje_compartido_actualizado", trip)
        Reply.ok("success" to true, "message" to "Solicitud cancelada.")
    }
}
