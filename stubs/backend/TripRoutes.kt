// Stand-in for the app's backend and the outside map services the booking screen calls: trips over socket.io (a passenger's request relayed to the drivers online who may operate, with each one's distance to the pickup, their offers relayed back, the choice of one), the active-trip lookup, place search and reverse geocoding (its own and Nominatim's), OSRM-style routing (straight segments, haversine distance) and the motocarro zones.
package backend

import com.corundumstudio.socketio.SocketIOClient
import com.google.gson.JsonObject
import java.text.Normalizer
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/** A known place: what search finds and reverse geocoding names. */
class Place(val name: String, val address: String, val lat: Double, val lng: Double)

/** A passenger's trip, from the request through the drivers' offers to the chosen driver. */
class Trip(val id: String, val passengerId: Int, val request: Map<String, Any?>) {
    /** searching, accepted, arrived, on_trip, finished, cancelled. */
    @Volatile var status = "searching"
    @Volatile var driverId: Int? = null
    @Volatile var finalPrice: String? = null
    /** When the driver marked arrival (DrivingRoutes), and the driver's rating of the passenger. */
    @Volatile var arrivedAt = 0L
    /** When a driver was chosen, the ride began and the trip was cancelled; who cancelled and why (OnTripRoutes' detail). */
    @Volatile var acceptedAt = 0L
    @Volatile var startedAt = 0L
    @Volatile var cancelledAt = 0L
    @Volatile var cancelledBy = ""
    @Volatile var cancelReason = ""
    /** When the passenger asked for it (OnTripRoutes' history and detail). */
    val createdAt = System.currentTimeMillis()
    @Volatile var passengerRating: Int? = null
    /** The drivers the request was sent to, and each offering driver's last offer. */
    val notifiedDrivers: MutableSet<Int> = ConcurrentHashMap.newKeySet()
    val offers = ConcurrentHashMap<Int, Map<String, Any?>>()

    fun str(key: String): String = request[key]?.toString().orEmpty()
    fun num(key: String): Double = request[key]?.toString()?.toDoubleOrNull() ?: 0.0
    val active: Boolean get() = status in listOf("searching", "accepted", "arrived", "on_trip")

    /** Ends the trip as cancelled by [by] (pasajero, conductor) for [reason], the app's reason key. */
    fun cancel(by: String, reason: String) {
        status = "cancelled"
        cancelledAt = System.currentTimeMillis()
        cancelledBy = by
        cancelReason = reason
    }

    /** The trip as the app's TripRequest reads it. */
    fun toJson(store: Store): JsonObject {
        val passenger = store.users[passengerId]
        val driver = driverId?.let { store.users[it] }
        val offer = driverId?.let { offers[it] }
        val car = driverId?.let { store.drivers[it] }
        return Reply.obj(
            "id" to id, "tripId" to id, "passenger_id" to passengerId.toString(),
            "passengerName" to (passenger?.fullName ?: str("passengerName")), "passengerPhoto" to passenger?.selfieUrl,
            "origin_lat" to num("originLat"), "origin_lng" to num("originLng"),
            "dest_lat" to num("destinationLat"), "dest_lng" to num("destinationLng"),
            "destinationLat" to num("destinationLat"), "destinationLng" to num("destinationLng"),
            "dest_name" to str("destinationAddress"), "originAddress" to str("originAddress"),
            "price" to str("price"), "offerPrice" to str("price"), "notes" to str("notes"),
            "vehicleInfo" to str("vehicleInfo"), "vehicleType" to str("vehicleType"), "paymentMethod" to str("paymentMethod").ifEmpty { "efectivo" },
            "passengerRating" to String.format(Locale.US, "%.1f", passenger?.passengerRating ?: 5.0),
            "passengerReviews" to (passenger?.passengerReviewCount ?: 0),
            "status" to status, "finalPrice" to finalPrice,
            "driverId" to driverId?.toString(), "driverName" to driver?.fullName, "driverPhoto" to driver?.selfieUrl,
            "driverPhone" to driver?.phone, "driverRating" to driver?.let { String.format(Locale.US, "%.1f", it.rating) },
            "eta" to offer?.get("eta")?.toString().orEmpty(),
            // The chosen driver's vehicle and finished trips, and the live-share token (OnTripRoutes), for a restored trip.
            "vehiclePlate" to car?.plate.orEmpty(), "vehicleModel" to listOfNotNull(car?.brand, car?.line).joinToString(" ").trim(),
            "vehicleColor" to car?.color.orEmpty(), "driverTrips" to store.trips.values.count { driverId != null && it.driverId == driverId && it.status == "finished" },
            "shareToken" to store.onTrip.extras[id]?.shareToken,
        )
    }
}

/** A few places of Bogotá and Barranquilla, the stand-in's map data. */
val defaultPlaces = listOf(
    Place("Aeropuerto El Dorado", "Av. El Dorado #103-9, Fontibón, Bogotá", 4.70159, -74.14690),
    Place("Terminal de Transportes Salitre", "Diagonal 23 #69-60, Bogotá", 4.65425, -74.11502),
    Place("Centro Comercial Andino", "Carrera 11 #82-71, Chapinero, Bogotá", 4.66676, -74.05283),
    Place("Parque de la 93", "Calle 93A #11A-47, Chapinero, Bogotá", 4.67664, -74.04834),
    Place("Museo del Oro", "Carrera 6 #15-88, La Candelaria, Bogotá", 4.60191, -74.07216),
    Place("Plaza de Bolívar", "Carrera 7 #11-10, La Candelaria, Bogotá", 4.59809, -74.07606),
    Place("Universidad Nacional", "Carrera 45 #26-85, Teusaquillo, Bogotá", 4.63820, -74.08400),
    Place("Estación de Transmilenio Calle 72", "Avenida Caracas #72, Chapinero, Bogotá", 4.65795, -74.06330),
    Place("Centro Comercial Buenavista", "Calle 98 #52-115, Barranquilla", 11.01366, -74.82770),
    Place("Aeropuerto Ernesto Cortissoz", "Calle 30, Soledad, Barranquilla", 10.88960, -74.78080),
)

/** Where motocarros may not go: the city of Barranquilla (rings of [lat, lng] points). */
val defaultMotocarroZones = listOf(
    "Barranquilla" to listOf(listOf(10.85, -74.90), listOf(10.85, -74.75), listOf(11.07, -74.75), listOf(11.07, -74.90), listOf(10.85, -74.90)),
)

/** Great-circle distance in metres. */
fun haversine(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
    val r = 6_371_000.0
    val dLat = Math.toRadians(lat2 - lat1)
    val dLng = Math.toRadians(lng2 - lng1)
    val a = sin(dLat / 2) * sin(dLat / 2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLng / 2) * sin(dLng / 2)
    return 2 * r * asin(sqrt(a))
}

private fun plain(text: String) = Normalizer.normalize(text, Normalizer.Form.NFD).replace(Regex("\\p{M}"), "").lowercase()

/** Average city speed of the routing stand-in, in metres per second (25 km/h). */
private const val ROUTE_SPEED = 25_000.0 / 3600

/** Whether a point lies inside a zone where motocarros may not go (ray casting over each ring). */
fun Backend.inMotocarroZone(lat: Double, lng: Double): Boolean = store.motocarroZones.any { (_, ring) ->
    var inside = false
    for (i in ring.indices) {
        val (aLat, aLng) = ring[i]
        val (bLat, bLng) = ring[(i + 1) % ring.size]
        if ((aLat > lat) != (bLat > lat) && lng < (bLng - aLng) * (lat - aLat) / (bLat - aLat) + aLng) inside = !inside
    }
    inside
}

fun Backend.tripRoutes() {
    fun nearest(lat: Double, lng: Double, withinM: Double): Place? =
        store.places.minByOrNull { haversine(lat, lng, it.lat, it.lng) }?.takeIf { haversine(lat, lng, it.lat, it.lng) <= withinM }

    // ---- Geo: search, reverse geocoding, routing, motocarro zones ----
    router.on("GET", "api/geo/search") { req ->
        val words = plain(req.query["q"].orEmpty()).split(" ").filter { it.isNotBlank() }
        if (words.isEmpty()) return@on Reply.json(emptyList<Any>())
        val lat = req.query["lat"]?.toDoubleOrNull()
        val lng = req.query["lng"]?.toDoubleOrNull()
        val found = store.places.filter { p -> words.all { plain(p.name + " " + p.address).contains(it) } }
            .sortedBy { if (lat != null && lng != null) haversine(lat, lng, it.lat, it.lng) else 0.0 }
            .take(10)
        Reply.json(found.map { mapOf("name" to it.name, "fullAddress" to it.address, "lat" to it.lat, "lng" to it.lng, "precision" to "exacta") })
    }

    router.on("GET", "api/geo/inverso") { req ->
        val lat = req.query["lat"]?.toDoubleOrNull() ?: Reply.fail(400, "bad_point", "lat y lng son obligatorios")
        val lng = req.query["lng"]?.toDoubleOrNull() ?: Reply.fail(400, "bad_point", "lat y lng son obligatorios")
        val place = nearest(lat, lng, 300.0) ?: return@on Reply.ok("success" to false, "name" to "", "fullAddress" to "")
        Reply.ok("success" to true, "name" to place.name, "fullAddress" to place.address)
    }

    // Nominatim's reverse (format=json&lat&lon): display_name is "name, address".
    router.on("GET", "reverse") { req ->
        val lat = req.query["lat"]?.toDoubleOrNull() ?: Reply.fail(400, null, "lat and lon required")
        val lng = req.query["lon"]?.toDoubleOrNull() ?: Reply.fail(400, null, "lat and lon required")
        // OpenStreetMap names streets everywhere: the nearest known place within 2 km stands for them.
        val place = nearest(lat, lng, 2000.0) ?: return@on Reply.ok("error" to "Unable to geocode")
        // Nominatim's reverse answer also carries fields such as place_id, osm_type and an address
        // breakdown. This stub sends only display_name and the matched place's lat and lon, as
        // strings like Nominatim's. It reads no query parameter but lat and lon, so format and the
        // rest are ignored.
        Reply.ok("display_name" to "${place.name}, ${place.address}", "lat" to place.lat.toString(), "lon" to place.lng.toString())
    }

    // OSRM's route service: "lng,lat;lng,lat[;...]", answered with straight segments between the points.
    router.on("GET", "route/v1/driving/{coordinates}") { req ->
        val points = req.params.getValue("coordinates").split(";").map { pair ->
            val (lng, lat) = pair.split(",").map { it.trim().toDoubleOrNull() ?: Reply.fail(400, "InvalidQuery", "Query string malformed") }
            lat to lng
        }
        if (points.size < 2) Reply.fail(400, "InvalidQuery", "Query string malformed")
        val distance = points.zipWithNext().sumOf { (a, b) -> haversine(a.first, a.second, b.first, b.second) }
        // OSRM sends an encoded polyline unless geometries=geojson is asked for. This stub always
        // sends a GeoJSON LineString, with each point turned back into [lng, lat] order, and it
        // ignores the geometries and overview parameters.
        val geometry = Reply.obj("type" to "LineString", "coordinates" to points.map { listOf(it.second, it.first) })
        // The duration comes from the fixed city speed rather than a per-road profile as in OSRM:
        // 5,000 m of segments gives 5000 / (25000 / 3600) = 720 s. The route also lacks OSRM's
        // legs and weight fields, and the reply has no top-level waypoints.
        val route = Reply.obj("distance" to distance, "duration" to distance / ROUTE_SPEED, "geometry" to geometry)
        Reply.ok("code" to "Ok", "routes" to listOf(route))
    }

    router.on("GET", "api/geo/zonas-motocarro") { _ ->
        Reply.ok("version" to "1", "respaldo" to false, "zonas" to store.motocarroZones.map { (name, ring) -> mapOf("nombre" to name, "anillos" to listOf(ring)) })
    }

    // ---- Trips ----
    router.on("GET", "api/user/{userId}/active-trip") { req ->
        val user = req.requireUser()
        if (user.id.toString() != req.params["userId"]) Reply.fail(403, "forbidden", "No puedes ver los viajes de otra cuenta.")
        val asDriver = req.query["role"] == "driver"
        val trip = store.trips.values.filter { it.active && if (asDriver) it.driverId == user.id else it.passengerId == user.id }
            .lastOrNull()
        if (trip == null) Reply.ok("exists" to false) else Reply.ok("exists" to true, "trip" to trip.toJson(store))
    }

    fun userOf(client: SocketIOClient): User? = client.get<Int>("userId")?.let { store.users[it] }
    fun tripOf(data: Map<*, *>): Trip? = store.trips[data["tripId"]?.toString().orEmpty()]

    io.addEventListener("new_trip_request", Map::class.java) { client, data, _ ->
        val passenger = userOf(client) ?: return@addEventListener
        val tripId = data["tripId"]?.toString().orEmpty()
        @Suppress("UNCHECKED_CAST")
        val trip = Trip(tripId, passenger.id, data as Map<String, Any?>)
        val price = trip.str("price").toDoubleOrNull()
        val motocarroBarred = trip.str("vehicleType").startsWith("MOTOCARRO") &&
            (inMotocarroZone(trip.num("originLat"), trip.num("originLng")) || inMotocarroZone(trip.num("destinationLat"), trip.num("destinationLng")))
        val refusal = when {
            tripId.isBlank() -> "invalid" to "La solicitud no tiene identificador."
            price == null || price <= 0 -> "invalid_price" to "El precio ofrecido no es válido."
            trip.num("destinationLat") == 0.0 && trip.num("destinationLng") == 0.0 -> "no_destination" to "Elige un destino."
            motocarroBarred -> "motocarro_barranquilla" to "Los motocarros no pueden transitar en Barranquilla. Elige otro vehículo."
            store.trips.values.any { it.passengerId == passenger.id && it.active && it.status != "searching" } -> "trip_in_progress" to "Ya tienes un viaje en curso."
            else -> null
        }
        if (refusal != null) {
            client.sendEvent("trip_request_rejected", mapOf("tripId" to tripId, "reason" to refusal.first, "message" to refusal.second))
            return@addEventListener
        }
        if (needsFarPickupCheck(passenger, trip)) {
            client.sendEvent("remote_origin_verification_required", mapOf("tripId" to tripId, "message" to FAR_PICKUP_MESSAGE))
            return@addEventListener
        }
        // A new request replaces the passenger's earlier one still searching.
        store.trips.values.filter { it.passengerId == passenger.id && it.status == "searching" }.forEach { old ->
            old.cancel("pasajero", "nueva_solicitud")
            old.notifiedDrivers.forEach { emitTo(it, "trip_unavailable", mapOf("tripId" to old.id)) }
        }
        store.trips[tripId] = trip
        val payload = trip.toJson(store)
        // Only drivers who may operate (no low balance, no expired document) receive it, each with its distance to the pickup.
        val drivers = clients.keys.mapNotNull { store.users[it] }.filter { it.userType == "driver" && it.isApproved && it.id != passenger.id && blockOf(it) == null }
        for (driver in drivers) {
            trip.notifiedDrivers.add(driver.id)
            val request = gson.fromJson(payload, Map::class.java) as MutableMap<String, Any?>
            driverFixes[driver.id]?.let { request["distance"] = String.format(Locale.US, "%.1f km", haversine(it.lat, it.lng, trip.num("originLat"), trip.num("originLng")) / 1000) }
            emitTo(driver.id, "trip_request_available", request)
        }
        log("trip $tripId from ${passenger.id} for ${trip.str("price")} sent to ${drivers.size} drivers")
    }

    io.addEventListener("driver_offer", Map::class.java) { client, data, _ ->
        val driver = userOf(client) ?: return@addEventListener
        val trip = tripOf(data)
        if (trip == null || trip.status != "searching") {
            client.sendEvent("trip_unavailable", mapOf("tripId" to data["tripId"]))
            return@addEventListener
        }
        val price = data["price"]?.toString().orEmpty()
        val offer = mapOf(
            "tripId" to trip.id, "driverId" to driver.id.toString(), "price" to price, "offerPrice" to price,
            "eta" to data["eta"]?.toString().orEmpty(), "driverName" to driver.fullName.ifBlank { data["driverName"]?.toString() ?: "Conductor" },
            "driverPhoto" to driver.selfieUrl.orEmpty(), "driverPhone" to driver.phone,
            "vehicleInfo" to data["vehicleInfo"]?.toString().orEmpty(), "rating" to String.format(Locale.US, "%.1f", driver.rating),
        )
        trip.offers[driver.id] = offer
        emitTo(trip.passengerId, "offer_received", offer)
    }

    io.addEventListener("accept_driver", Map::class.java) { client, data, _ ->
        val passenger = userOf(client) ?: return@addEventListener
        val trip = tripOf(data) ?: return@addEventListener
        val driverId = data["driverId"]?.toString()?.toIntOrNull() ?: return@addEventListener
        val offer = trip.offers[driverId]
        if (trip.passengerId != passenger.id || trip.status != "searching" || offer == null) {
            client.sendEvent("trip_unavailable", mapOf("tripId" to trip.id))
            return@addEventListener
        }
        trip.status = "accepted"
        trip.acceptedAt = System.currentTimeMillis()
        trip.driverId = driverId
        trip.finalPrice = offer["price"]?.toString()
        emitTo(driverId, "driver_accepted", gson.fromJson(trip.toJson(store), Map::class.java))
        (trip.notifiedDrivers - driverId).forEach { emitTo(it, "trip_unavailable", mapOf("tripId" to trip.id)) }
        log("trip ${trip.id}: driver $driverId chosen for ${trip.finalPrice}")
    }

    io.addEventListener("reject_offer", Map::class.java) { client, data, _ ->
        val passenger = userOf(client) ?: return@addEventListener
        val trip = tripOf(data) ?: return@addEventListener
        val driverId = data["driverId"]?.toString()?.toIntOrNull() ?: return@addEventListener
        if (trip.passengerId != passenger.id || trip.offers.remove(driverId) == null) return@addEventListener
        emitTo(driverId, "offer_rejected", mapOf("tripId" to trip.id, "driverId" to driverId.toString()))
    }

    io.addEventListener("cancel_trip", Map::class.java) { client, data, _ ->
        val user = userOf(client) ?: return@addEventListener
        val trip = tripOf(data) ?: return@addEventListener
        if (!trip.active || (user.id != trip.passengerId && user.id != trip.driverId)) return@addEventListener
        if (user.id == trip.driverId) return@addEventListener driverCancel(client, trip, data)
        val wasSearching = trip.status == "searching"
        val byPassenger = user.id == trip.passengerId
        val reason = data["reason"]?.toString() ?: if (byPassenger) "pasajero" else "conductor"
        trip.cancel(if (byPassenger) "pasajero" else "conductor", reason)
        val notice = mapOf("tripId" to trip.id, "reason" to reason, "status" to "cancelled")
        when {
            byPassenger && wasSearching -> trip.notifiedDrivers.forEach { emitTo(it, "trip_unavailable", mapOf("tripId" to trip.id)) }
            byPassenger -> trip.driverId?.let { emitTo(it, "trip_cancelled", notice) }
            else -> emitTo(trip.passengerId, "trip_cancelled", notice)
        }
        log("trip ${trip.id} cancelled by ${user.id} ($reason)")
    }

    io.addEventListener("join_trip_chat", Map::class.java) { client, data, _ ->
        val trip = tripOf(data) ?: return@addEventListener
        val id = client.get<Int>("userId")
        if (id == trip.passengerId || id == trip.driverId) client.joinRoom(trip.id)
    }
}
