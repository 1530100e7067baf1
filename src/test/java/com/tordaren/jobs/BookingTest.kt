/*
 * Robolectric tests of the passenger's booking flow, run against the shared in-process backend.
 * passengerOnMap creates a passenger in the store, signs her in, and waits until the server has
 * her socket before anything is requested. Drivers are socket.io clients made by driverOnline.
 * Their received events fill a queue that await reads while the app keeps running, and the
 * server's trips map is checked after each step. The map is the single MapLibre view the Screen
 * helper finds, read for its camera, its style and its drawn route lines. Every driver socket is
 * kept in drivers and disconnected after each test, and the phone's trip state is cleared.
 */
@file:OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package com.tordaren.jobs

import backend.Trip
import com.tordaren.MainActivity
import com.tordaren.host.Phone
import com.tordaren.host.Screen
import com.tordaren.host.SignIn
import com.tordaren.host.SocketClient
import com.tordaren.host.TestBackend
import com.tordaren.utils.AppPreferences
import java.util.concurrent.LinkedBlockingQueue
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.maplibre.android.camera.CameraUpdateFactory
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.plugins.annotation.LineManager
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The passenger's home map, pickup and destination, route and fare, the request and the drivers' offers. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class BookingTest {
    private val store get() = TestBackend.server.store
    private val base get() = "http://localhost:${TestBackend.server.port}/"
    private lateinit var activity: MainActivity
    private lateinit var screen: Screen
    /**
     * driverOnline appends in call order, so drivers[0] and drivers[1] are the first and second
     * drivers created in a test.
     */
    private val drivers = ArrayList<SocketClient>()

    @Before
    fun phone() = Phone.prepareForTrips()

    @After
    fun done() {
        drivers.forEach { it.disconnect() }
        Phone.clearTrips()
    }

    /** Ana, a passenger, signs in and comes back to the app at [lat], [lng] with location allowed: the map. */
    private fun passengerOnMap(lat: Double = 4.67664, lng: Double = -74.04834, meanwhile: (backend.User) -> Unit = {}): backend.User {
        val ana = store.newUser("3001234567").apply { fullName = "Ana Gómez"; email = "ana@correo.co"; isApproved = true; selfieUrl = "http://localhost/uploads/a.jpg" }
        // The callback is handed on to SignIn.passengerOnMap together with the new user, so a
        // caller can change the store during sign-in. The active-trip test adds her trip there.
        screen = SignIn.passengerOnMap(ana.phone, lat, lng) { meanwhile(ana) }
        // The app's socket is known to the server as Ana's before she asks anything over it.
        assertTrue(screen.waitUntil { TestBackend.server.clients[ana.id]?.isChannelOpen == true })
        activity = screen.activity as MainActivity
        return ana
    }

    /** A driver online: a socket.io client signed in with the driver's session. */
    private fun driverOnline(name: String, phone: String): Pair<backend.User, LinkedBlockingQueue<Pair<String, JSONObject>>> {
        val driver = store.newUser(phone).apply { fullName = name; userType = "driver"; isApproved = true }
        // Only these five event names are collected into heard, each paired with its JSON payload.
        val socket = SocketClient(driver, listOf("trip_request_available", "driver_accepted", "trip_unavailable", "offer_rejected", "trip_cancelled"))
        drivers.add(socket)
        return driver to socket.heard
    }

    /** The next [event] the driver receives, while the app runs. */
    private fun LinkedBlockingQueue<Pair<String, JSONObject>>.await(event: String): JSONObject = screen.awaitEvent(this, event)

    /**
     * single() fails if the screen holds no map or more than one. The pair's second element is the
     * MapLibreMap.
     */
    private fun map(): MapLibreMap = screen.maps().single().second

    /** The lines drawn on the map (the route, outlined: two). */
    private fun routeLines() = screen.maps().single().first.annotationManagers.filterIsInstance<LineManager>().sumOf { it.annotations.size() }

    /** Ana closes the app and opens it again where she is: its process starts anew on the same phone. */
    private fun reopen() {
        // The old activity is finished and Phone.prepare runs again. A new activity is then built,
        // and the helper waits until its map exists.
        activity.finish()
        Phone.prepare()
        screen = Screen(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        activity = screen.activity as MainActivity
        assertTrue(screen.waitUntil { screen.maps().isNotEmpty() })
    }

    /** "¿A dónde vas?": searches [query] and picks the place named [name]. */
    private fun chooseDestination(query: String, name: String) {
        assertTrue(screen.tap("¿A dónde vas?"))
        screen.type(query)
        // The texts on screen are the failure message, so a missing result shows what the list did
        // contain.
        assertTrue(screen.texts().toString(), screen.waitFor(name))
        assertTrue(screen.tap(name))
    }

    @Test
    fun thePassengerLandsOnTheMapCentredOnTheGpsFixWithNightModeAndThe3dToggle() {
        passengerOnMap()
        val map = map()
        // The camera target must match the fix to within 1e-4 degrees, about 11 m of latitude.
        assertEquals(4.67664, map.cameraPosition.target!!.latitude, 1e-4)
        assertEquals(-74.04834, map.cameraPosition.target!!.longitude, 1e-4)
        // The light style is the default. Tapping the light-map label turns night mode on, saved
        // as mapa_noche, and after a second the map's style URI is the dark one.
        assertEquals("https://tiles.openfreemap.org/styles/liberty", map.style?.uri)
        screen.tapLabel("Mapa claro")
        assertTrue(AppPreferences.prefs!!.getBoolean("mapa_noche", false))
        screen.wait(1.0)
        assertEquals("https://tiles.openfreemap.org/styles/dark", map().style?.uri)
        // No state is asserted after these two taps.
        screen.tapLabel("Ver el mapa plano")
        screen.tapLabel("Ver el mapa en 3D")
    }

    @Test
    fun aTripStillActiveOnTheServerComesBackWithItsDriver() {
        val luis = store.newUser("3109876543").apply { fullName = "Luis Pérez"; userType = "driver"; isApproved = true }
        // While the app was closed, Ana's trip with Luis went on.
        passengerOnMap { ana ->
            store.trips["t-1"] = Trip("t-1", ana.id, mapOf("originLat" to 4.67664, "originLng" to -74.04834, "destinationLat" to 4.60191,
                "destinationLng" to -74.07216, "destinationAddress" to "Museo del Oro", "price" to "16000")).apply {
                status = "accepted"; driverId = luis.id; finalPrice = "17000"
            }
        }
        assertTrue(screen.texts().toString(), screen.waitFor("Tu conductor va en camino"))
        // Only the driver's first name needs to appear somewhere on screen.
        assertTrue(screen.texts().toString(), screen.texts().any { it.contains("Luis") })
    }

    @Test
    fun aDestinationFoundBySearchGivesTheRouteTheVehiclesAndTheirFares() {
        passengerOnMap()
        chooseDestination("museo oro", "Museo del Oro")
        assertTrue(screen.texts().toString(), screen.waitFor("SOLICITAR VIAJE"))
        val texts = screen.texts()
        // The distance is shown with a comma as decimal separator, as in "8,7 km".
        assertTrue(texts.toString(), texts.any { it.startsWith("8,7 km") })
        // Vehicle names and their fares appear in the options, written with a dollar sign and no
        // thousands separator.
        assertTrue(texts.toString(), texts.containsAll(listOf("Carro", "Confort", "Motocarro", "Moto", "$16000", "$8500", "$19500")))
        // The bare "16000" is the fare the request will carry; the request test below reads the
        // same value back from the driver's payload.
        assertTrue(texts.contains("16000"))
        // Route drawing is asynchronous, so the line count is waited for rather than read at once.
        assertTrue(screen.waitUntil { routeLines() == 2 })
        // Back takes the destination and its route off the map.
        screen.back()
        assertEquals(0, routeLines())
    }

    @Test
    fun aDestinationUnder80mFromThePickupIsRefused() {
        passengerOnMap()
        chooseDestination("parque 93", "Parque de la 93")
        // There is no result to wait for here. After half a second the refusal toast must be the
        // latest one and the fare panel must be absent.
        screen.wait(0.5)
        assertEquals("Ese destino está muy cerca del punto de recogida.", ShadowToast.getTextOfLatestToast())
        assertFalse(screen.texts().contains("SOLICITAR VIAJE"))
        assertTrue(screen.texts().toString(), screen.texts().contains("¿A dónde vas?"))
    }

    @Test
    fun aPickupChosenOnTheMapIsNamedByReverseGeocodingOrElseByNominatim() {
        passengerOnMap()
        // Two camera latitudes on the same longitude, each expected to yield a full address. By
        // the test's name, the first is named by the app's reverse geocoding and the second by the
        // Nominatim fallback.
        for ((lat, address) in listOf(4.66676 to "Carrera 11 #82-71, Chapinero, Bogotá", 4.6712 to "Centro Comercial Andino, Carrera 11 #82-71")) {
            assertTrue(screen.tap("Cambiar"))
            assertTrue(screen.tap("Elegir en el mapa"))
            // Moving the camera under the fixed pin chooses the point, at zoom 16.
            map().moveCamera(org.maplibre.android.camera.CameraUpdateFactory.newLatLngZoom(org.maplibre.android.geometry.LatLng(lat, -74.05283), 16.0))
            assertTrue(screen.tap("RECOGER AQUÍ"))
            assertTrue(screen.texts().toString(), screen.waitFor(address))
        }
    }

    @Test
    fun motocarroIsNotOfferedInBarranquilla() {
        // These coordinates are in Barranquilla, where the motocarro option is replaced by an
        // explanatory line.
        passengerOnMap(11.01366, -74.82770)
        chooseDestination("ernesto cortissoz", "Aeropuerto Ernesto Cortissoz")
        assertTrue(screen.waitFor("SOLICITAR VIAJE"))
        assertTrue(screen.waitFor("Motocarro no disponible: en Barranquilla no pueden transitar."))
        assertFalse(screen.texts().contains("Motocarro"))
    }

    @Test
    fun theRequestReachesTheDriversWithPriceNoteAndPaymentAndTheChosenOfferMakesTheTrip() {
        val (luis, luisEvents) = driverOnline("Luis Pérez", "3109876543")
        val (marta, martaEvents) = driverOnline("Marta Ruiz", "3151112233")
        val ana = passengerOnMap()
        chooseDestination("museo oro", "Museo del Oro")
        assertTrue(screen.waitFor("SOLICITAR VIAJE"))
        assertTrue(screen.tap("Nota (opcional)"))
        screen.type("Llevo una maleta")
        assertTrue(screen.tap("Guardar"))
        assertTrue(screen.tap("SOLICITAR VIAJE"))
        // The request reaches every online driver as trip_request_available. Its payload carries
        // the fare, the note, the payment method and the destination name as the app sent them.
        val request = luisEvents.await("trip_request_available")
        assertTrue(screen.texts().toString(), screen.texts().any { it.startsWith("Buscando conductores cerca de ti") })
        assertEquals(request.toString(), "16000", request.getString("price"))
        assertEquals("Llevo una maleta", request.getString("notes"))
        // Cash ("efectivo") is the payment method when none was chosen.
        assertEquals("efectivo", request.getString("paymentMethod"))
        assertEquals("Museo del Oro", request.getString("dest_name"))
        // Both drivers receive the same trip id.
        assertEquals(request.getString("tripId"), martaEvents.await("trip_request_available").getString("tripId"))
        val tripId = request.getString("tripId")
        // The server-side trip belongs to the requesting passenger.
        assertEquals(ana.id, store.trips[tripId]!!.passengerId)

        // Both drivers offer; the cheapest, Marta's, comes first. Ana discards it and rides with Luis at his price.
        drivers[0].send("driver_offer", JSONObject().put("tripId", tripId).put("driverId", luis.id.toString()).put("price", "10000").put("eta", "4 min"))
        drivers[1].send("driver_offer", JSONObject().put("tripId", tripId).put("driverId", marta.id.toString()).put("price", "9500").put("eta", "6 min"))
        assertTrue(screen.texts().toString(), screen.waitFor("Conductores interesados (2)"))
        // The best-price badge must come right after the 9500 offer's line, which is written with
        // a dot as thousands separator.
        assertTrue(screen.texts().let { it.indexOf("Mejor precio") == it.indexOf("$9.500 · llega en 6 min") + 1 })
        // Discarding the top offer sends offer_rejected to its driver only and leaves one offer.
        assertTrue(screen.tap("Descartar"))
        assertEquals(tripId, martaEvents.await("offer_rejected").getString("tripId"))
        assertTrue(screen.waitFor("Conductores interesados (1)"))
        screen.tapLabel("Elegir esta oferta")
        assertTrue(screen.tap("Viajar con Luis"))
        // Choosing the remaining offer sends driver_accepted to its driver. finalPrice is that
        // driver's offer of 10000, not the requested 16000, and the server marks the trip accepted
        // with that driver.
        val accepted = luisEvents.await("driver_accepted")
        assertEquals(tripId, accepted.getString("tripId"))
        assertEquals("10000", accepted.getString("finalPrice"))
        assertEquals("accepted", store.trips[tripId]!!.status)
        assertEquals(luis.id, store.trips[tripId]!!.driverId)
        assertTrue(screen.texts().toString(), screen.waitFor("Tu conductor va en camino"))
        // The sheet shows where the trip starts (the address of Ana's place) and her note.
        assertTrue(screen.texts().let { it.subList(it.indexOf("Tu conductor va en camino"), it.size) }.containsAll(listOf("Calle 93A #11A-47, Chapinero, Bogotá", "Llevo una maleta")))
    }

    @Test
    fun cancellingTheSearchWithdrawsTheRequestFromTheDrivers() {
        val (_, luisEvents) = driverOnline("Luis Pérez", "3109876543")
        passengerOnMap()
        chooseDestination("museo oro", "Museo del Oro")
        assertTrue(screen.waitFor("SOLICITAR VIAJE"))
        assertTrue(screen.tap("SOLICITAR VIAJE"))
        val tripId = luisEvents.await("trip_request_available").getString("tripId")
        // Cancelling needs a confirmation. The server then sets the trip to cancelled and tells
        // the driver with trip_unavailable.
        assertTrue(screen.tap("Cancelar solicitud"))
        assertTrue(screen.tap("Sí, cancelar"))
        assertEquals(tripId, luisEvents.await("trip_unavailable").getString("tripId"))
        assertEquals("cancelled", store.trips[tripId]!!.status)
        // The fare panel comes back, to ask again (another price or vehicle).
        assertTrue(screen.texts().toString(), screen.waitFor("SOLICITAR VIAJE"))
    }

    @Test
    fun casaAndARecentDestinationComeBackWhenTheAppOpensAgain() {
        passengerOnMap()
        assertTrue(screen.tap("¿A dónde vas?"))
        assertTrue(screen.texts().contains("Tus lugares y recientes se guardan de forma privada en tu dispositivo."))
        // Casa has no address yet: the place found next becomes hers.
        assertTrue(screen.tap("Casa"))
        assertTrue(screen.waitFor("Busca la dirección de Casa"))
        screen.type("andino")
        assertTrue(screen.waitFor("Centro Comercial Andino"))
        assertTrue(screen.tap("Centro Comercial Andino"))
        // The toast confirms that Casa now holds the chosen address.
        assertEquals("Lugar guardado: Casa", ShadowToast.getTextOfLatestToast())
        // A quick pick searches the airports; the one chosen is the destination.
        assertTrue(screen.tap("Aeropuerto"))
        assertTrue(screen.waitFor("Aeropuerto El Dorado"))
        assertTrue(screen.tap("Aeropuerto El Dorado"))
        assertTrue(screen.waitFor("SOLICITAR VIAJE"))
        reopen()
        assertTrue(screen.tap("¿A dónde vas?"))
        val texts = screen.texts()
        // After reopening, the searched airport and the address saved for Casa must both be listed
        // under recent searches.
        assertTrue(texts.toString(), texts.containsAll(listOf("BÚSQUEDAS RECIENTES", "Aeropuerto El Dorado", "Dirección reciente", "Centro Comercial Andino")))
        // Casa is now a destination at one tap.
        assertTrue(screen.tap("Casa"))
        // Casa now leads straight to a destination, so the fare panel opens with its address.
        assertTrue(screen.waitFor("SOLICITAR VIAJE"))
        assertTrue(screen.texts().contains("Centro Comercial Andino"))
    }

    @Test
    fun aDestinationFixedOnTheMapIsNamedAndPriced() {
        passengerOnMap()
        assertTrue(screen.tap("¿A dónde vas?"))
        // Fixing on the map takes the camera's centre as the destination. These coordinates match
        // the accepted trip's destination above and give the same 16000 fare as the museum search.
        assertTrue(screen.tap("Fijar en"))
        map().moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(4.60191, -74.07216), 16.0))
        assertTrue(screen.texts().toString(), screen.waitFor("SOLICITAR VIAJE"))
        assertTrue(screen.texts().toString(), screen.waitFor("Carrera 6 #15-88, La Candelaria, Bogotá"))
        assertTrue(screen.texts().contains("16000"))
    }

    @Test
    fun usingMyLocationAgainAsPickupTakesTheRouteAndFareFromTheFix() {
        passengerOnMap()
        assertTrue(screen.tap("Cambiar"))
        screen.type("universidad nacional")
        assertTrue(screen.waitFor("Universidad Nacional"))
        assertTrue(screen.tap("Universidad Nacional"))
        chooseDestination("museo oro", "Museo del Oro")
        assertTrue(screen.waitFor("SOLICITAR VIAJE"))
        // From this pickup the fare is 10500. Going back to the GPS fix as pickup must restore
        // 16000.
        assertTrue(screen.texts().toString(), screen.waitUntil { screen.texts().contains("10500") })
        assertTrue(screen.tap("Cambiar"))
        assertTrue(screen.tap("Usar mi ubicación"))
        assertTrue(screen.texts().toString(), screen.waitUntil { screen.texts().contains("16000") })
    }

    @Test
    fun aFareUnderTheVehicleMinimumIsNotAskedAndTheFareGoesBackUp() {
        passengerOnMap()
        chooseDestination("museo oro", "Museo del Oro")
        assertTrue(screen.waitFor("SOLICITAR VIAJE"))
        // Field 1 is the editable fare, and 3000 is below the 9500 minimum the toast states.
        assertTrue(screen.type("3000", 1))
        assertTrue(screen.tap("SOLICITAR VIAJE"))
        assertEquals("La tarifa mínima para este vehículo es $9500.", ShadowToast.getTextOfLatestToast())
        // The field goes back to the computed 16000, and no driver search starts.
        assertTrue(screen.texts().toString(), screen.texts().contains("16000"))
        assertFalse(screen.texts().any { it.startsWith("Buscando conductores") })
    }

    @Test
    fun thePaymentChoiceIsKeptForTheNextTimeTheAppOpens() {
        passengerOnMap()
        chooseDestination("museo oro", "Museo del Oro")
        assertTrue(screen.waitFor("SOLICITAR VIAJE"))
        // Opens the payment menu from the first clickable showing Efectivo and picks the other
        // method. After reopening, that method must still be selected.
        screen.pickFromMenu(screen.clickable("Efectivo").first(), "Nequi")
        reopen()
        chooseDestination("museo oro", "Museo del Oro")
        assertTrue(screen.waitFor("SOLICITAR VIAJE"))
        assertTrue(screen.texts().toString(), screen.texts().contains("Nequi"))
    }

}
