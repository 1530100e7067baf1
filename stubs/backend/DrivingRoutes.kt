// Stand-in for the app's backend on the driver's side of a trip: the driver's position over the socket (relayed to the passenger of its trip), arriving, starting, finishing with the commission charged against the wallet, and rating the passenger; whether the driver may operate (wallet balance, document expiry dates, driver_blocked), the dates and the renewed documents' photos; the demand heatmap from the open requests.
package backend

import com.corundumstudio.socketio.SocketIOClient
import java.io.ByteArrayInputStream
import java.time.LocalDate
import java.time.format.DateTimeParseException
import java.time.temporal.ChronoUnit
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import javax.imageio.ImageIO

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
            trip.startedAt = System.currentTimeMillis()
            emitTo(trip.passengerId, "trip_started", mapOf("tripId" to trip.id))
        }
    }

    router.on("POST", "api/trips/{id}/finish") { req ->
        val driver = req.requireUser()
        val trip = store.trips[req.params.getValue("id")] ?: Reply.fail(404, "not_found", "El viaje no existe.")
        if (trip.driverId != driver.id) Reply.fail(403, "forbidden", "Este viaje no es tuyo.")
        if (trip.status != "on_trip") return@on Reply.ok("success" to false, "error" to "El viaje no está en curso.")
        val fare = trip.finalPrice?.toDoubleOrNull() ?: trip.str("price").toDoubleOrNull() ?: 0.0
        val commission = deducted(fare).toDouble()
        val couldOperate = blockOf(driver) == null
        trip.status = "finished"
        store.money.finishedAt[trip.id] = System.currentTimeMillis()
        walletMove(driver, "commission", commission, "Comisión del viaje a ${trip.str("destinationAddress")}", trip.id)
        emitTo(trip.passengerId, "trip_finished", mapOf("tripId" to trip.id, "finalPrice" to trip.finalPrice))
        // The commission may leave the wallet under the minimum: the driver hears it at once.
        val block = blockOf(driver)
        if (couldOperate && block != null) emitTo(driver.id, "driver_blocked", block)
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
        store.onTrip.of(trip).passengerComment = req.str("comment").orEmpty().trim()
        store.users[trip.passengerId]?.let { p ->
            p.passengerRating = (p.passengerRating * p.passengerReviewCount + rating) / (p.passengerReviewCount + 1)
            p.passengerReviewCount++
        }
        Reply.ok("success" to true, "message" to "Gracias por calificar")
    }

    operationRoutes()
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
    trip.cancel("conductor", reason)
    val notice = mapOf("tripId" to trip.id, "reason" to reason, "status" to "cancelled", "by" to "driver")
    emitTo(trip.passengerId, "trip_cancelled", notice)
    emitTo(trip.driverId!!, "trip_cancelled", notice)
    log("trip ${trip.id} cancelled by its driver ($reason)")
}

/** A driver's document expiry dates by key (soat_vence, tecno_vence, licencia_vence; yyyy-MM-dd), by user id. */
val driverDates = ConcurrentHashMap<Int, MutableMap<String, String>>()

/** The reading of each renewed document's photo (estado leyendo, sin_fecha or error; fecha; mensaje), by user id and date key. */
val driverReadings = ConcurrentHashMap<Int, MutableMap<String, Map<String, String>>>()

/** The documents that expire, by date key: their name and the photo type (tipo) the app uploads for them. */
val datedDocs = linkedMapOf("soat_vence" to ("SOAT" to "soat"), "tecno_vence" to ("Revisión técnico-mecánica" to "techno"), "licencia_vence" to ("Licencia de conducción" to "license_front"))

/** Days from today (in Colombia) until the date, negative once it passed; null when there is no date. */
fun daysLeft(date: String?): Int? = date?.let { ChronoUnit.DAYS.between(LocalDate.now(COLOMBIA), LocalDate.parse(it)).toInt() }

/** Why the driver may not receive trips: a wallet under the minimum first, then an expired document; null when the driver may. */
fun Backend.blockOf(driver: User): Map<String, String>? {
    val expired = datedDocs.filter { (key, _) -> (daysLeft(driverDates[driver.id]?.get(key)) ?: 0) < 0 }.map { it.value.first }
    return when {
        driver.walletBalance < MIN_BALANCE -> mapOf("reason" to "low_balance",
            "message" to "Tu saldo es ${cop(driver.walletBalance)}; necesitas al menos ${cop(MIN_BALANCE)} para recibir viajes.")
        expired.isNotEmpty() -> mapOf("reason" to "docs_expired",
            "message" to "Venció: ${expired.joinToString(", ")}. Actualiza la fecha del documento renovado para volver a recibir viajes.")
        else -> null
    }
}

private fun cop(amount: Double) = (if (amount < 0) "-$" else "$") + String.format(java.util.Locale.GERMANY, "%,d", Math.round(Math.abs(amount)))

/** GET api/driver/estado-operacion: whether the driver may operate, the dates with their state, the photo readings. */
fun Backend.operationStatus(driver: User): Reply {
    val dates = driverDates[driver.id].orEmpty()
    val vencimientos = datedDocs.mapValues { (key, doc) ->
        val days = daysLeft(dates[key])
        mapOf("fecha" to dates[key].orEmpty(), "dias" to days, "nombre" to doc.first, "estado" to when {
            days == null -> "sin_fecha"
            days < 0 -> "vencido"
            days <= 30 -> "por_vencer"
            else -> "vigente"
        })
    }
    val block = blockOf(driver)
    val soon = vencimientos.values.filter { it["estado"] == "por_vencer" }.joinToString(" ") { "${it["nombre"]} vence en ${it["dias"]} días." }
    return Reply.ok("success" to true, "puede" to (block == null), "bloqueo" to block, "saldo" to driver.walletBalance, "minimo" to MIN_BALANCE,
        "vencimientos" to vencimientos, "esperaNoLlegoMin" to NO_SHOW_WAIT_MIN, "aviso" to soon, "lecturas" to driverReadings[driver.id].orEmpty())
}

/** How long the reading of a renewed document's photo takes. */
const val READING_MS = 1500L

fun Backend.operationRoutes() {
    val reader = Executors.newSingleThreadScheduledExecutor { Thread(it, "document-reader").apply { isDaemon = true } }

    router.on("GET", "api/driver/estado-operacion") { req -> operationStatus(req.requireUser()) }

    // The driver saves the dates seen on the renewed documents; a date must be a real day.
    router.on("PUT", "api/driver/vencimientos") { req ->
        val driver = req.requireUser()
        val sent = datedDocs.keys.mapNotNull { key -> req.str(key)?.let { key to it } }
        if (sent.isEmpty()) Reply.fail(400, "no_dates", "No enviaste ninguna fecha.")
        for ((_, date) in sent) {
            try { LocalDate.parse(date) } catch (e: DateTimeParseException) { Reply.fail(400, "bad_date", "La fecha $date no es válida (aaaa-mm-dd).") }
        }
        driverDates.getOrPut(driver.id) { ConcurrentHashMap() }.putAll(sent)
        operationStatus(driver)
    }

    // The photo of a renewed document: kept on the driver's file and read in the background. No
    // machine reads the date printed on it here: a photo that is an image big enough to read is
    // kept for review and the reading asks the driver to type the date; any other is refused.
    router.on("POST", "api/driver/renovar-documento") { req ->
        val driver = req.requireUser()
        val tipo = req.str("tipo").orEmpty()
        val key = datedDocs.entries.firstOrNull { it.value.second == tipo }?.key ?: Reply.fail(400, "bad_type", "Ese documento no tiene fecha de vencimiento.")
        val photo = req.parts["foto"]?.takeIf { it.fileName != null } ?: Reply.fail(400, "photo_required", "Falta la foto del documento.")
        val readings = driverReadings.getOrPut(driver.id) { ConcurrentHashMap() }
        readings[key] = mapOf("estado" to "leyendo", "fecha" to "", "mensaje" to "")
        reader.schedule({
            val image = runCatching { ImageIO.read(ByteArrayInputStream(photo.bytes)) }.getOrNull()
            readings[key] = if (image == null || minOf(image.width, image.height) < READABLE_MIN_SIDE) {
                mapOf("estado" to "error", "fecha" to "", "mensaje" to "No pudimos leer la foto: tómala de nuevo, completa y con buena luz.")
            } else {
                val url = saveUpload("renew_${driver.id}_${tipo}_${System.nanoTime()}.jpg", photo.bytes)
                store.drivers.getOrPut(driver.id) { DriverFile(driver.id) }.docs[tipo] = DriverDoc(url, image.width, image.height)
                mapOf("estado" to "sin_fecha", "fecha" to "", "mensaje" to "Recibimos la foto. No pudimos leer la fecha: escríbela tocando el documento.")
            }
        }, READING_MS, TimeUnit.MILLISECONDS)
        Reply.ok("success" to true, "estado" to "leyendo")
    }

    // The demand heatmap: every connected driver hears the pickup points of the open requests
    // whenever they change (and once on connecting).
    val heard = ConcurrentHashMap<java.util.UUID, List<Map<String, Double>>>()
    reader.scheduleWithFixedDelay({
        val points = store.trips.values.filter { it.status == "searching" }.sortedBy { it.createdAt }
            .map { mapOf("lat" to it.num("originLat"), "lng" to it.num("originLng")) }
        for ((id, client) in clients) {
            if (store.users[id]?.userType != "driver" || heard[client.sessionId] == points) continue
            heard[client.sessionId] = points
            client.sendEvent("demand_heatmap", points)
        }
        heard.keys.retainAll(clients.values.map { it.sessionId }.toSet())
    }, 1, 1, TimeUnit.SECONDS)
}
