/*
 * Opts the whole file into experimental Compose UI APIs. The tests play a passenger through a trip
 * under Robolectric, acting for the driver in one of two ways. The first is a SocketClient signed
 * in as the driver: driverSends emits events and driverGets waits for those the driver hears. The
 * second is writing straight into the backend store or emitting server events. Trips can be put in
 * the store while the app is closed, so the app restores them from the server at sign-in. A trip
 * can also be asked for and matched live through asksAndRidesWith. Checks read the store's trips
 * and onTrip.extras, the screen's texts, toasts and the intents the activity starts.
 */
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package com.tordaren.jobs

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.DriverFile
import backend.Trip
import backend.User
import com.tordaren.MainActivity
import com.tordaren.host.Phone
import com.tordaren.host.Screen
import com.tordaren.host.SignIn
import com.tordaren.host.SocketClient
import com.tordaren.host.TestBackend
import com.tordaren.utils.ContactAndPlaceStore
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** On the trip as a passenger: following the driver, chat, rating, sharing the trip, SOS, the trusted contact and the trip history. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class OnTripTest {
    private val server get() = TestBackend.server
    private val store get() = server.store
    private lateinit var activity: MainActivity
    private lateinit var screen: Screen
    private var driverSocket: SocketClient? = null

    @Before
    fun phone() = Phone.prepareForTrips()

    @After
    fun done() {
        // The driver's socket is closed before the trips are cleared.
        driverSocket?.disconnect()
        Phone.clearTrips()
    }

    private fun luis() = store.newUser("3109876543").apply { fullName = "Luis Pérez"; userType = "driver"; isApproved = true }

    /**
     * Builds a trip with a fixed origin, destination and price, stores it under id, and sets the
     * status and driver. The final price of 17000 is what the history and detail show, as "$17000"
     * and "COL$ 17.000".
     */
    private fun trip(id: String, ana: User, driver: User, status: String) = Trip(id, ana.id, mapOf("originLat" to 4.67664, "originLng" to -74.04834,
        "destinationLat" to 4.60191, "destinationLng" to -74.07216, "destinationAddress" to "Museo del Oro", "price" to "16000", "vehicleType" to "CARRO")).apply {
        this.status = status; driverId = driver.id; finalPrice = "17000"
        store.trips[id] = this
    }

    /** Ana signs in with the WhatsApp code and comes back to the app with location allowed: the map ([meanwhile] runs while it is closed). */
    private fun passengerOnMap(meanwhile: (User) -> Unit = {}): User {
        val ana = store.newUser("3001234567").apply { fullName = "Ana Gómez"; email = "ana@correo.co"; isApproved = true; selfieUrl = "http://localhost/uploads/a.jpg" }
        // The GPS fix equals the origin used by trip(), which the SOS test checks as the reported
        // position.
        screen = SignIn.passengerOnMap(ana.phone, 4.67664, -74.04834) { meanwhile(ana) }
        activity = screen.activity as MainActivity
        return ana
    }

    /** Ana is on trip t-1 with Luis (restored from the server), and Luis's phone is online. */
    private fun onTripWithLuis(): Pair<User, User> {
        val luis = luis()
        // The trip is stored as accepted before the app comes back, so the passenger lands on the
        // driver-on-the-way sheet.
        val ana = passengerOnMap { trip("t-1", it, luis, "accepted") }
        assertTrue(screen.texts().toString(), screen.waitFor("Tu conductor va en camino"))
        // Ana's socket is open before either side sends the trip's events.
        assertTrue(screen.waitUntil { server.clients[ana.id] != null })
        luisOnline(luis)
        return ana to luis
    }

    /** Ana comes to the map and rides with Luis (asksAndRidesWith): the trip's id. */
    private fun anaChoosesLuis(): String {
        val luis = luis()
        passengerOnMap()
        luisOnline(luis)
        return asksAndRidesWith(luis)
    }

    /** Ana asks for a trip to the Museo del Oro, Luis (online) offers and she rides with him: the trip's id. */
    private fun asksAndRidesWith(luis: User, field: String = "¿A dónde vas?"): String {
        // Records the existing trip ids, so the request just made is the one new key. single()
        // fails if more than one appears.
        val earlier = store.trips.keys.toSet()
        assertTrue(screen.tap(field))
        screen.type("museo oro")
        assertTrue(screen.texts().toString(), screen.waitFor("Museo del Oro"))
        assertTrue(screen.tap("Museo del Oro"))
        assertTrue(screen.waitFor("SOLICITAR VIAJE"))
        assertTrue(screen.tap("SOLICITAR VIAJE"))
        assertTrue(screen.waitUntil { store.trips.keys.any { it !in earlier } })
        val tripId = store.trips.keys.single { it !in earlier }
        // The driver file is written before the offer. The car, colour and plate checked later on
        // the sheet and in the share text come from it.
        store.drivers[luis.id] = DriverFile(luis.id).apply { plate = "ABC123"; brand = "Chevrolet"; line = "Spark"; color = "Rojo"; vehicleType = "CARRO" }
        driverSends("driver_offer", JSONObject().put("tripId", tripId).put("price", "17000").put("eta", "4 min"))
        assertTrue(screen.texts().toString(), screen.waitFor("Conductores interesados (1)"))
        // The offer's button is found by its label instead of by its visible text.
        screen.tapLabel("Elegir esta oferta")
        assertTrue(screen.tap("Viajar con Luis"))
        assertTrue(screen.texts().toString(), screen.waitFor("Tu conductor va en camino"))
        return tripId
    }

    private fun luisOnline(luis: User) {
        // The driver's socket records only these two events, so driverGets can wait only for
        // trip_cancelled or receive_message.
        driverSocket = SocketClient(luis, listOf("trip_cancelled", "receive_message"))
    }

    /** Luis's phone sends [event]. */
    private fun driverSends(event: String, payload: JSONObject = JSONObject().put("tripId", "t-1")) = driverSocket!!.send(event, payload)

    /**
     * Waits until the driver's socket has heard the event and returns its payload.
     */
    private fun driverGets(event: String): JSONObject = screen.awaitEvent(driverSocket!!.heard, event)

    /** The clickable elements without any text (icons; no text fields), in screen order. */
    private fun icons(): List<SemanticsNode> = screen.apply { idle() }.nodes().filter { n ->
        n.config.getOrNull(SemanticsActions.OnClick) != null && n.config.getOrNull(SemanticsActions.SetText) == null && n.config.getOrNull(SemanticsProperties.Text).isNullOrEmpty() &&
            n.config.getOrNull(SemanticsProperties.ContentDescription).isNullOrEmpty() && n.children.all { it.config.getOrNull(SemanticsProperties.Text).isNullOrEmpty() }
    }

    /**
     * Runs the node's click action directly, then idles so the screen and any requests settle.
     */
    private fun SemanticsNode.tap() { config[SemanticsActions.OnClick].action?.invoke(); screen.idle() }

    @Test
    fun theTripHistoryListsTheTripsAndOpensATripsDetailWhereItIsRatedLate() {
        val luis = luis()
        passengerOnMap { ana ->
            trip("t-1", ana, luis, "finished")
            // A second, cancelled trip with only a destination and a price, so the history shows
            // both statuses.
            Trip("t-2", ana.id, mapOf("destinationAddress" to "Plaza de Bolívar", "price" to "9000")).apply { status = "cancelled"; store.trips[id] = this }
        }
        screen.openSideMenu()
        assertTrue(screen.tap("Historial de viajes"))
        assertTrue(screen.texts().toString(), screen.waitFor("Museo del Oro"))
        val texts = screen.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("2", "Realizado", "Cancelado", "Plaza de Bolívar", "$17000", "Luis Pérez · CARRO", "COL$ 17.000")))
        assertTrue(screen.tap("Museo del Oro"))
        assertTrue(screen.texts().toString(), screen.waitFor("Viajaste como pasajero"))
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Realizado", "Viajaste como pasajero", "TU CONDUCTOR", "Luis Pérez", "¿Cómo te fue?")))
        // Rated late from the detail: the server keeps it and counts it, the detail shows it; Back goes back to the list.
        assertTrue(screen.tap("4 estrellas"))
        screen.type("Muy amable")
        assertTrue(screen.tap("Calificar"))
        assertTrue(screen.texts().toString(), screen.waitFor("Ya calificaste a tu conductor"))
        // A late rating is stored in the trip's extras. With one review, the driver's average
        // becomes exactly 4.0.
        assertEquals(4, store.onTrip.extras["t-1"]!!.driverRating)
        assertEquals(4.0, luis.rating, 1e-9)
        assertTrue(screen.texts().contains("Muy amable"))
        screen.back()
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Historial de viajes", "Plaza de Bolívar")))
    }

    @Test
    fun aDriverRatesThePassengerLateFromTheTripsDetail() {
        val luis = luis()
        // Ana drove Luis.
        passengerOnMap { ana -> trip("t-1", luis, ana, "finished") }
        screen.openSideMenu()
        assertTrue(screen.tap("Historial de viajes"))
        assertTrue(screen.waitFor("Museo del Oro"))
        assertTrue(screen.tap("Museo del Oro"))
        assertTrue(screen.texts().toString(), screen.waitFor("Viajaste como conductor"))
        assertTrue(screen.tap("5 estrellas"))
        screen.type("Puntual")
        assertTrue(screen.tap("Calificar"))
        assertTrue(screen.texts().toString(), screen.waitFor("Ya calificaste a tu pasajero"))
        // The passenger's rating is kept on the trip itself, and the comment is kept in the
        // extras.
        assertEquals(5, store.trips["t-1"]!!.passengerRating)
        assertEquals("Puntual", store.onTrip.extras["t-1"]!!.passengerComment)
    }

    @Test
    fun thePassengerFollowsTheDriverArrivingStartingAndFinishingThenRatesHim() {
        val (_, luis) = onTripWithLuis()
        driverSends("driver_arrived")
        assertTrue(screen.texts().toString(), screen.waitFor("Tu conductor te espera"))
        assertTrue(screen.texts().contains("Revisa que la placa coincida antes de subir."))
        assertTrue(screen.tap("Llamar"))
        // nextStartedActivity returns the intent the app last started, here the dialer with the
        // driver's phone number.
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:3109876543", dial.data.toString())
        driverSends("trip_started")
        assertTrue(screen.texts().toString(), screen.waitFor("Vas en camino a tu destino"))
        // Once the trip has started, cancelling is no longer offered.
        assertTrue(!screen.texts().contains("Cancelar viaje"))
        // Luis ends the trip: the server charges it and tells Ana.
        store.trips["t-1"]!!.status = "finished"
        server.emitTo(store.trips["t-1"]!!.passengerId, "trip_finished", mapOf("tripId" to "t-1", "finalPrice" to "17000"))
        assertTrue(screen.texts().toString(), screen.waitFor("¡Llegaste a tu destino!"))
        assertTrue(screen.texts().contains("¿Cómo fue tu viaje con Luis Pérez?"))
        // The last five icons are taken as the star row. Index 3 is the fourth star, which gives
        // the rating of 4 checked below.
        icons().takeLast(5)[3].tap()
        screen.type("Muy amable")
        assertTrue(screen.tap("ENVIAR CALIFICACIÓN"))
        assertTrue(screen.waitUntil { store.onTrip.extras["t-1"]?.driverRating == 4 })
        assertEquals("Muy amable", store.onTrip.extras["t-1"]!!.driverComment)
        assertEquals(4.0, luis.rating, 1e-9)
        // The rating above counts as the driver's only review.
        assertEquals(1, luis.reviewCount)
        assertTrue(screen.waitUntil { !screen.texts().contains("¡Llegaste a tu destino!") })
        // Her next trip in the same run opens at its start: the driver on his way, and she can still cancel.
        val next = asksAndRidesWith(luis, "Museo del Oro")
        // A late repeat of the first trip's end leaves the new trip as it is.
        server.emitTo(store.trips.getValue(next).passengerId, "trip_finished", mapOf("tripId" to "t-1", "finalPrice" to "17000"))
        // Gives the late event a second to be handled before checking that the finished screen did
        // not come back.
        screen.pass(1.0)
        assertFalse(screen.texts().contains("¡Llegaste a tu destino!"))
        assertTrue(screen.tap("Cancelar viaje"))
        assertTrue(screen.tap("Sí, cancelar"))
        // The driver is told of the new trip's cancellation by its id, not by t-1.
        assertEquals(next, driverGets("trip_cancelled").getString("tripId"))
    }

    @Test
    fun cancellingTheTripTellsTheDriver() {
        onTripWithLuis()
        assertTrue(screen.tap("Cancelar viaje"))
        // The confirmation names the driver, who is already on the way.
        assertTrue(screen.texts().contains("Luis Pérez ya va en camino."))
        assertTrue(screen.tap("Sí, cancelar"))
        assertEquals("t-1", driverGets("trip_cancelled").getString("tripId"))
        assertEquals("cancelled", store.trips["t-1"]!!.status)
        assertTrue(!screen.texts().contains("Tu conductor va en camino"))
    }

    @Test
    fun aDriversNoShowCancelIsExplained() {
        onTripWithLuis()
        driverSends("driver_arrived")
        assertTrue(screen.waitFor("Tu conductor te espera"))
        // Luis waited the five minutes the server asks before a no-show.
        store.trips["t-1"]!!.arrivedAt -= 6 * 60_000
        driverSends("cancel_trip", JSONObject().put("tripId", "t-1").put("reason", "no_show"))
        assertTrue(screen.waitUntil { ShadowToast.getTextOfLatestToast() == "El conductor canceló: no te encontró en el punto de recogida." })
        assertTrue(!screen.texts().contains("Tu conductor te espera"))
        // The trip's detail tells when, by whom and why.
        screen.openSideMenu()
        assertTrue(screen.tap("Historial de viajes"))
        assertTrue(screen.waitFor("Museo del Oro"))
        assertTrue(screen.tap("Museo del Oro"))
        assertTrue(screen.texts().toString(), screen.waitFor("Se canceló"))
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Llegó a recogerte", "Cancelado por el conductor", "El pasajero no llegó")))
    }

    @Test
    fun thePassengersChatMessageReachesTheDriver() {
        onTripWithLuis()
        driverSends("join_trip_chat")
        assertTrue(screen.tap("Chat"))
        assertTrue(screen.texts().toString(), screen.waitFor("Escribe un mensaje"))
        screen.type("Estoy en la portería")
        // The send button: the icon at the bottom of the screen.
        icons().maxBy { it.boundsInRoot.bottom }.tap()
        val got = driverGets("receive_message")
        assertEquals("Estoy en la portería", got.getString("text"))
        assertEquals("t-1", got.getString("tripId"))
    }

    @Test
    fun theDriversChatMessageShowsToThePassenger() {
        onTripWithLuis()
        driverSends("join_trip_chat")
        assertTrue(screen.tap("Chat"))
        assertTrue(screen.waitFor("Escribe un mensaje"))
        // The driver's message carries its trip id, text and timestamp.
        driverSends("send_message", JSONObject().put("tripId", "t-1").put("text", "Llego en 2 minutos").put("timestamp", "1"))
        assertTrue(screen.texts().toString(), screen.waitFor("Llego en 2 minutos"))
    }

    @Test
    fun theChosenDriversCarAndPlateShowOnThePassengersSheet() {
        anaChoosesLuis()
        assertTrue(screen.texts().toString(), screen.waitFor("Chevrolet Spark · Rojo · ABC123"))
        assertTrue(screen.texts().contains("Luis Pérez"))
    }

    @Test
    fun sharingTheTripSendsTheServersLiveLink() {
        val extras = store.onTrip.extras.getValue(anaChoosesLuis())
        // The share token is set on the server only after the app asks for it, so the test waits
        // for it.
        assertTrue(screen.waitUntil { extras.shareToken != null })
        // To the chat and back: the trip comes back from the server with the car and the link.
        assertTrue(screen.tap("Chat"))
        assertTrue(screen.waitFor("Escribe un mensaje"))
        screen.back()
        assertTrue(screen.texts().toString(), screen.waitFor("Chevrolet Spark · Rojo · ABC123"))
        assertTrue(screen.tap("Seguridad"))
        assertTrue(screen.tap("Compartir mi viaje"))
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the app's share intent in EXTRA_INTENT; the message text is read from
        // that inner intent.
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.contains("Placa: ABC123") && text.contains("Sigue mi viaje en vivo: https://api.movilo.example/api/trips/share/" + extras.shareToken))
    }

    @Test
    fun sosTellsTheServerWhereThePassengerIsAndDials123() {
        onTripWithLuis()
        assertTrue(screen.tap("Seguridad"))
        assertTrue(screen.tap("Emergencia (SOS)"))
        assertTrue(screen.waitUntil { store.onTrip.extras["t-1"]?.sos?.isNotEmpty() == true })
        val sos = store.onTrip.extras["t-1"]!!.sos[0]
        assertEquals("SOS_PASSENGER", sos["type"])
        // The position sent with the SOS equals the GPS fix given at sign-in.
        assertEquals(4.67664, sos["lat"] as Double, 1e-6)
        assertEquals(-74.04834, sos["lng"] as Double, 1e-6)
        assertTrue(screen.texts().toString(), screen.tap("Llamar al 123 (Policía)"))
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:123", dial.data.toString())
    }

    @Test
    fun theTrustedContactIsKeptEncryptedOnThePhoneAndGetsTheSosBySms() {
        onTripWithLuis()
        assertTrue(screen.tap("Seguridad"))
        assertTrue(screen.tap("Emergencia (SOS)"))
        assertTrue(screen.texts().toString(), screen.tap("Agregar un contacto de confianza"))
        assertTrue(screen.texts().toString(), screen.waitFor("Se guarda solo en este celular"))
        screen.type("Marta Gómez", 1)
        // Typed with spaces, the number is stored with digits only.
        screen.type("300 555 1234", 2)
        assertTrue(screen.tap("Guardar"))
        assertEquals(ContactAndPlaceStore.Contacto("Marta Gómez", "3005551234"), ContactAndPlaceStore.loadContact())
        // On the phone only, and not readable in its file.
        val file = RuntimeEnvironment.getApplication().getSharedPreferences("tordaren_datos_locales", 0).all.toString()
        assertTrue(file, file.length > 20 && !file.contains("3005551234") && !file.contains("Marta"))
        assertTrue(screen.texts().toString(), screen.tap("Enviar SMS a Marta"))
        val sms = shadowOf(activity).nextStartedActivity
        assertEquals("smsto:3005551234", sms.data.toString())
        // The SMS is addressed to the saved contact, and its body begins with the urgent-help
        // text.
        assertTrue(sms.getStringExtra("sms_body")!!.startsWith("URGENTE: Necesito ayuda."))
    }
}
