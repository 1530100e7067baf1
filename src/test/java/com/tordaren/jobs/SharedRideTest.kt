/*
 * Runs the shared-rides screens of MainActivity against the in-process test backend. Routes are
 * seeded directly into store.shared, and a passenger is signed in with a simulated GPS fix. Tests
 * then reserve seats, filter the list, publish and cancel a route, checking both the screen and
 * what the store holds. route() builds the JSON a published route carries and files it under the
 * next id; tests seed routes before opening the screen. Other users act either through a
 * SocketClient, which records the events it hears, or by calling the backend router directly.
 */
package com.tordaren.jobs

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import backend.SharedTrip
import com.google.gson.JsonObject
import com.tordaren.MainActivity
import com.tordaren.host.Phone
import com.tordaren.host.Screen
import com.tordaren.host.SignIn
import com.tordaren.host.SocketClient
import com.tordaren.host.TestBackend
import com.tordaren.network.SocketManager
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Shared rides: explore with filters, reserve a seat, publish a route, my routes and bookings, cancel. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class SharedRideTest {
    /**
     * Re-read on each use, so it always reaches the running server's store.
     */
    private val store get() = TestBackend.server.store
    private lateinit var screen: Screen

    @Before
    fun phone() {
        Phone.prepare()
        SocketManager.disconnect()
        store.users.clear()
        // Trips and requests are cleared here but the id counter keeps counting, so tests take ids
        // from the objects they get back.
        store.shared.trips.clear()
        store.shared.requests.clear()
    }

    @After
    fun done() {
        SocketManager.disconnect()
        store.users.clear()
    }

    /** A driver's route on the radar, [from] Chapinero (near the passenger) unless told. */
    private fun route(driver: backend.User, from: String, to: String, kind: String = "vehiculo", scope: String = "URBANO",
                      day: LocalDate = LocalDate.now(backend.COLOMBIA), lat: Double = 4.6490, seats: Int = 4): SharedTrip {
        // Text and numeric fields go in separate passes because addProperty takes a String or a
        // Number. fecha_salida is 15:00 at UTC-5 on the given day, which is why a card shows a
        // 3:00 departure.
        val o = JsonObject()
        listOf("origen_nombre" to from, "destino_nombre" to to, "alcance" to scope, "tipo_vehiculo" to kind, "fecha_salida" to "${day}T15:00:00-05:00")
            .forEach { (k, v) -> o.addProperty(k, v) }
        listOf("origen_lat" to lat, "origen_lng" to -74.0630, "destino_lat" to 4.70, "destino_lng" to -74.05, "asientos_totales" to seats,
            "asientos_ocupados_conductor" to 1, "precio_por_asiento" to 9000, "radio_recogida_km" to 2).forEach { (k, v) -> o.addProperty(k, v) }
        // The trip gets the next id, the driver, the JSON and a second timestamp string at 08:00
        // the same day; storing it under its id puts it on the radar.
        return SharedTrip(store.shared.ids.getAndIncrement(), driver.id, o, "${day}T08:00:00-05:00").also { store.shared.trips[it.id] = it }
    }

    /** A passenger signs in by WhatsApp code at Chapinero and opens "Viajes Compartidos" from the menu. */
    private fun passengerOnSharedRides(): backend.User {
        val ana = store.newUser("3001234567").apply { fullName = "Ana Gómez"; isApproved = true; selfieUrl = "http://localhost/uploads/a.jpg" }
        // Permission and a GPS fix come before the activity is built, so the map and the distance
        // filter know the passenger's position. That position is about 50 m from the default route
        // origin (4.6490, -74.0630).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val gps = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(gps).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 4.6486; longitude = -74.0628; accuracy = 5f; time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        screen = Screen(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        SignIn.byWhatsApp(screen, "3001234567")
        assertTrue(screen.waitFor("Bienvenido a Viajemos"))
        // The legal documents are accepted through their own screen.
        assertTrue(screen.tap("Acepto los documentos anteriores"))
        assertTrue(screen.tap("Aceptar y continuar"))
        // Waits until a map is on screen.
        assertTrue(screen.texts().toString(), screen.waitUntil { screen.maps().isNotEmpty() })
        screen.openSideMenu()
        assertTrue(screen.tap("Viajes Compartidos"))
        assertTrue(screen.texts().toString(), screen.waitFor("Viajes en toda Colombia"))
        return ana
    }

    /** Opens [route]'s card, writes the pickup address and confirms. */
    private fun reserve(route: String) {
        assertTrue(screen.texts().toString(), screen.waitFor(route))
        assertTrue(screen.tap(route))
        assertTrue(screen.waitFor("Reservar cupo"))
        // Writes the pickup address into the field at index 1.
        assertTrue(screen.type("Calle 60 # 9-20", 1))
        assertTrue(screen.tap("Confirmar Reserva"))
    }

    @Test
    fun passengerReservesASeatAndSeesItInHerBookings() {
        val luis = store.newUser("3109876543").apply { fullName = "Luis Pérez"; userType = "driver"; isApproved = true }
        val trip = route(luis, "Chapinero", "Usaquén")
        // The driver's socket listens before the passenger acts, so the event is not missed. The
        // finally block closes it even when an assertion fails.
        val luisPhone = SocketClient(luis, listOf("solicitud_compartido_recibida"))
        try {
            val ana = passengerOnSharedRides()
            reserve("Chapinero ➔ Usaquén")
            assertTrue(screen.waitUntil { ShadowToast.getTextOfLatestToast() == "Solicitud de viaje enviada al conductor" })
            val request = store.shared.requests.values.single()
            // With no seat picked, one seat is requested.
            assertEquals(listOf(trip.id, ana.id, 1), listOf(request.tripId, request.passengerId, request.seats))
            assertEquals("Calle 60 # 9-20", request.data.get("recogida_nombre").asString)
            screen.awaitEvent(luisPhone.heard, "solicitud_compartido_recibida")
            // 4 seats minus the driver's 1 minus the 1 reserved leaves 2 free.
            assertTrue(screen.waitFor("2 cupos"))

            assertTrue(screen.tap("Mis Viajes"))
            // The tab title counts the passenger's bookings.
            assertTrue(screen.tap("Mis Reservas (1)"))
            assertTrue(screen.texts().toString(), screen.waitFor("Punto de recogida: Calle 60 # 9-20"))
        } finally {
            luisPhone.disconnect()
        }
    }

    @Test
    fun twoChosenSeatsAreBookedAsTwoOnARouteWhoseDepartureReadsAsADate() {
        val luis = store.newUser("3109876543").apply { fullName = "Luis Pérez"; userType = "driver"; isApproved = true }
        route(luis, "Chapinero", "Usaquén", day = LocalDate.of(2026, 12, 15))
        passengerOnSharedRides()
        // The departure string is shown as a readable date and time.
        assertTrue(screen.texts().toString(), screen.waitFor("Salida: 15 dic. 2026, 3:00"))
        // The raw kind "vehiculo" never appears; its label "Carro" appears exactly twice.
        assertTrue(screen.texts().toString(), "vehiculo" !in screen.texts() && screen.texts().count { it == "Carro" } == 2)
        assertTrue(screen.tap("Chapinero ➔ Usaquén"))
        assertTrue(screen.waitFor("Reservar cupo"))
        assertTrue(screen.type("Calle 60 # 9-20", 1))
        // Seat 1 is the driver's: the passenger takes seats 2 and 3.
        assertTrue(screen.tap("2"))
        assertTrue(screen.tap("3"))
        assertTrue(screen.tap("Confirmar Reserva"))
        assertTrue(screen.waitUntil { store.shared.requests.isNotEmpty() })
        // Two seats picked become one request for 2 seats, leaving 3 minus 2 = 1 free.
        assertEquals(2, store.shared.requests.values.single().seats)
        assertTrue(screen.waitFor("1 cupos"))
    }

    @Test
    fun aSeatIsReservedOnceAndTheFiltersNarrowTheList() {
        val luis = store.newUser("3109876543").apply { fullName = "Luis Pérez"; userType = "driver"; isApproved = true }
        route(luis, "Chapinero", "Usaquén")
        // This origin at latitude 4.68 is about 3.5 km north of the passenger, beyond the 2 km
        // filter.
        route(luis, "Galerías", "Suba", kind = "moto", lat = 4.6800)
        // Intercity, leaving tomorrow, from about 5.4 km south of the passenger.
        route(luis, "Bogotá", "Tunja", scope = "INTERMUNICIPAL", day = LocalDate.now(backend.COLOMBIA).plusDays(1), lat = 4.60)
        passengerOnSharedRides()
        reserve("Chapinero ➔ Usaquén")
        assertTrue(screen.waitUntil { ShadowToast.getTextOfLatestToast() == "Solicitud de viaje enviada al conductor" })
        // The same passenger asks again for the same route: refused, one request stands.
        reserve("Chapinero ➔ Usaquén")
        assertTrue(screen.waitUntil { ShadowToast.getTextOfLatestToast() == "No se pudo enviar la solicitud." })
        assertEquals(1, store.shared.requests.size)
        // Closes the reservation sheet that stays open after the refusal.
        assertTrue(screen.tap("Cancelar"))

        assertTrue(screen.waitFor("Galerías ➔ Suba"))
        // The filter chip: the moto route's card names its vehicle "Moto" too.
        screen.tapNth("Moto", -1)
        assertTrue(screen.waitUntil { "Chapinero ➔ Usaquén" !in screen.texts() })
        assertTrue(screen.texts().contains("Galerías ➔ Suba"))
        // Each filter change asks the server again: the list is awaited before the next change.
        screen.tapNth("Moto", -1)
        assertTrue(screen.waitFor("Chapinero ➔ Usaquén"))
        // Leaves only the route within 2 km; the Galerías route, about 3.5 km away, drops out.
        assertTrue(screen.tap("A menos de 2 km"))
        assertTrue(screen.waitUntil { "Galerías ➔ Suba" !in screen.texts() })
        assertTrue(screen.texts().contains("Chapinero ➔ Usaquén"))
        assertTrue(screen.tap("Entre Ciudades"))
        // No intercity route lies within 2 km.
        assertTrue(screen.waitFor("No hay viajes compartidos disponibles"))
        assertTrue(screen.tap("A menos de 2 km"))
        assertTrue(screen.waitFor("Bogotá ➔ Tunja"))
        assertTrue(screen.tap("Hoy"))
        // The only intercity route leaves tomorrow, so "Hoy" empties the list.
        assertTrue(screen.waitFor("No hay viajes compartidos disponibles"))
        // The "Mañana" chip is off screen until its row is scrolled.
        assertTrue(screen.scroll(0.8f, 0f, "Mañana"))
        assertTrue(screen.tap("Mañana"))
        assertTrue(screen.waitFor("Bogotá ➔ Tunja"))
        assertFalse(screen.texts().contains("Chapinero ➔ Usaquén"))
    }

    /** [user] asks the server for a seat on [trip], as the app's "Confirmar Reserva" does. */
    private fun requestSeat(user: backend.User, trip: SharedTrip) =
        TestBackend.server.router.handle("POST", "/api/compartido/${trip.id}/solicitar", mapOf("authorization" to "Bearer ${store.sign("session", user.id.toString())}"),
            """{"asientos_solicitados":1,"recogida_nombre":"Calle 85 # 11-20","recogida_lat":4.67,"recogida_lng":-74.05}""".toByteArray(), emptyMap())

    /** The route form: "Mi GPS" as origin, [price] per seat, Moto; the destination is chosen among the places found. */
    private fun fillRoute(price: String) {
        assertTrue(screen.tap("Publicar"))
        assertTrue(screen.waitFor("Publicar Ruta Compartida"))
        // "Mi GPS" fills the origin from the simulated fix; origen_lat 4.6486 is checked later.
        assertTrue(screen.tap("Mi GPS"))
        assertTrue(screen.type("Parque", 2))
        // Typing starts a place search; the result must appear before it can be tapped.
        assertTrue(screen.waitFor("Parque de la 93"))
        assertTrue(screen.tap("Parque de la 93"))
        assertTrue(screen.type(price, 3))
        // The last "Moto" node on screen is tapped.
        screen.tapNth("Moto", -1)
        screen.tapNth("Publicar Viaje en el Radar", -1)
    }

    @Test
    fun aUserPublishesARouteGetsARequestAndCancelsTheRoute() {
        val luis = store.newUser("3109876543").apply { fullName = "Luis Pérez"; isApproved = true }
        // This user is the one who requests a seat; his socket waits for the cancellation sent to
        // requesters.
        val luisPhone = SocketClient(luis, listOf("viaje_compartido_cancelado_por_conductor"))
        try {
            val ana = passengerOnSharedRides()
            fillRoute("8000")
            assertTrue(screen.waitUntil { store.shared.trips.isNotEmpty() })
            val trip = store.shared.trips.values.single()
            val sent = listOf("origen_nombre", "destino_nombre", "tipo_vehiculo", "alcance", "asientos_totales", "asientos_ocupados_conductor", "precio_por_asiento", "origen_lat")
                .map { trip.data.get(it).asString }
            // A moto route is published with 1 seat and none taken by its driver. The price
            // arrives as the number 8000.0, and the origin latitude equals the GPS fix.
            assertEquals(listOf("Mi ubicación actual", "Parque de la 93", "moto", "URBANO", "1", "0", "8000.0", "4.6486"), sent)
            assertEquals(ana.id, trip.driverId)
            assertTrue(screen.texts().toString(), screen.waitFor("Mi ubicación actual ➔ Parque de la 93"))

            // Another user asks for a seat: the publisher, whose socket is open, is told.
            assertTrue(screen.waitUntil { TestBackend.server.clients[ana.id]?.isChannelOpen == true })
            assertEquals(200, requestSeat(luis, trip).status)
            assertTrue(screen.waitUntil { ShadowToast.getTextOfLatestToast() == "Recibiste una nueva solicitud de viaje compartido" })

            assertTrue(screen.tap("Mis Viajes"))
            assertTrue(screen.waitFor("Mis Rutas (1)"))
            // 1 seat minus 0 for the driver minus 1 requested leaves 0 free.
            assertTrue(screen.texts().toString(), screen.waitFor("Estado: PUBLICADO · Asientos libres: 0"))
            assertTrue(screen.tap("Cancelar Ruta"))
            assertTrue(screen.waitFor("No tienes viajes publicados activos"))
            // Cancelling the route also cancels its pending request and tells the requester
            // through his socket.
            assertEquals("CANCELADO", trip.estado)
            assertEquals("CANCELADA", store.shared.requests.values.single().estado)
            screen.awaitEvent(luisPhone.heard, "viaje_compartido_cancelado_por_conductor")
        } finally {
            luisPhone.disconnect()
        }
    }

    @Test
    fun aRouteNeedsAPriceAboveZero() {
        passengerOnSharedRides()
        // An empty price is refused in the app before any request.
        fillRoute("")
        assertTrue(screen.waitUntil { ShadowToast.getTextOfLatestToast() == "Completa todos los campos" })
        // A price that is no number is refused too, not published at a default price.
        ShadowToast.reset()
        // A comma-grouped price does not read as a number and is refused as well.
        assertTrue(screen.type("8,000", 3))
        screen.tapNth("Publicar Viaje en el Radar", -1)
        assertTrue(screen.waitUntil { ShadowToast.getTextOfLatestToast() == "Completa todos los campos" })
        // Zero gets past the app's check but is refused by the server.
        assertTrue(screen.type("0", 3))
        screen.tapNth("Publicar Viaje en el Radar", -1)
        // The server refuses it; the form stays open and nothing is published.
        assertTrue(screen.waitUntil { ShadowToast.getTextOfLatestToast() == "Error al publicar." })
        assertTrue(screen.texts().contains("Publicar Ruta Compartida"))
        assertTrue(store.shared.trips.isEmpty())
    }
}
