package com.tordaren.jobs

import android.Manifest
import android.app.Notification
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.User
import backend.driverFixes
import com.tordaren.MainActivity
import com.tordaren.host.Phone
import com.tordaren.host.Screen
import com.tordaren.host.TestBackend
import com.tordaren.services.LocationService
import com.tordaren.ui.TripState
import com.tordaren.utils.UserSession
import io.socket.client.IO
import io.socket.client.Socket
import org.json.JSONObject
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowPowerManager
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** Driving: the dashboard and going online (J32) with the location service (J50), requests and offers (J34), running the trip (J35). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class DrivingTest {
    private val server get() = TestBackend.server
    private val store get() = server.store
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var screen: Screen
    private val sockets = ArrayList<Socket>()

    @Before
    fun phone() {
        Phone.prepare()
        store.users.clear()
        store.trips.clear()
        TripState.trip = null
        // Each test's phone starts with the service stopped (the JVM keeps its static state).
        LocationService.running = false
    }

    @After
    fun done() {
        sockets.forEach { it.close() }
        store.users.clear()
    }

    private fun account(phone: String, name: String, type: String) = store.newUser(phone).apply {
        fullName = name; email = "$phone@correo.co"; userType = type; isApproved = true; selfieUrl = "http://localhost/uploads/a.jpg"
    }

    private fun start() {
        if (::controller.isInitialized) controller.pause().stop().destroy()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        screen = Screen(controller.get())
        assertTrue(screen.waitFor("Ahora no"))
        assertTrue(screen.tap("Ahora no"))
    }

    /** An approved driver signs in with the WhatsApp code and reaches the dashboard. */
    private fun driverSignedIn(): User {
        val luis = account("3109876543", "Luis Pérez", "driver")
        start()
        assertTrue(screen.tap("Acepto"))
        assertTrue(screen.tap("Iniciar sesión"))
        screen.type(luis.phone)
        assertTrue(screen.tap("RECIBIR CÓDIGO POR WHATSAPP"))
        assertTrue(screen.waitFor("Verifica tu número"))
        screen.type(TestBackend.whatsAppCode(luis.phone)!!)
        assertTrue(screen.tap("VERIFICAR CÓDIGO"))
        assertTrue(screen.waitFor("Bienvenido a Viajemos"))
        UserSession.setLegalAccepted(true)
        start()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        assertTrue(screen.texts().toString(), screen.waitFor("Desconectado"))
        assertTrue(screen.waitUntil { server.clients[luis.id]?.isChannelOpen == true })
        return luis
    }

    /** Every semantics node on screen, dialogs included (merged, as the user meets them). */
    private fun nodes(): List<SemanticsNode> {
        val nodes = ArrayList<SemanticsNode>()
        fun walk(n: SemanticsNode) { nodes.add(n); n.children.forEach(::walk) }
        fun walk(v: View) {
            if (v is RootForTest) walk(v.semanticsOwner.rootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        screen.idle()
        android.view.WindowManagerGlobal.getInstance().let { g -> g.javaClass.getMethod("getWindowViews").invoke(g) as List<*> }.forEach { walk(it as View) }
        return nodes
    }

    private fun clickable(text: String) = nodes().filter {
        it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true
    }

    /** Taps the last clickable element showing [text] (the one on top). */
    private fun tapLast(text: String) {
        clickable(text).last().config[SemanticsActions.OnClick].action?.invoke()
        screen.idle()
    }

    private fun enabled(text: String) = clickable(text).single().config.getOrNull(SemanticsProperties.Disabled) == null

    /** The driver goes online: the switch asks for location, which starts the location service. */
    private fun goOnline(): LocationService {
        assertTrue(screen.tap("Desconectado"))
        assertTrue(screen.waitFor("Activa tu ubicación"))
        tapLast("Activar ubicación")
        val started = shadowOf(app).nextStartedService
        assertEquals(LocationService::class.java.name, started.component!!.className)
        val service = Robolectric.buildService(LocationService::class.java, started).create().startCommand(0, 1).get()
        assertTrue(screen.waitFor("Disponible"))
        return service
    }

    private fun standAt(lat: Double, lng: Double) {
        val manager = app.getSystemService(LocationManager::class.java)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lng; accuracy = 5f; time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
    }

    @Test
    fun aDriverGoesOnlineAndTheServiceSendsItsPosition() {
        val luis = driverSignedIn()
        val service = goOnline()
        val shown = shadowOf(service).lastForegroundNotification
        assertEquals("Tordaren Activo", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Esperando pedidos en tu zona...", shown.extras.getString(Notification.EXTRA_TEXT))
        assertEquals("TordarenHighPriorityChannel", shown.channelId)
        val lock = ShadowPowerManager.getLatestWakeLock()
        assertTrue(lock.isHeld)
        assertEquals("Tordaren::LocationServiceWakeLock", shadowOf(lock).tag)
        standAt(4.6668, -74.0528)
        assertTrue(screen.waitUntil { driverFixes[luis.id]?.lat == 4.6668 })
        // Offline again: the service is stopped.
        assertTrue(screen.tap("Disponible"))
        assertTrue(screen.waitFor("Desconectado"))
        assertEquals(LocationService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        assertFalse(LocationService.isTracking)
    }

    /** A passenger: a socket.io client with the passenger's session, recording what it receives. */
    private fun passenger(): Pair<User, LinkedBlockingQueue<Pair<String, JSONObject>>> {
        val ana = account("3001234567", "Ana Gómez", "passenger")
        val events = LinkedBlockingQueue<Pair<String, JSONObject>>()
        val socket = IO.socket("http://localhost:${server.port}/", IO.Options.builder().setAuth(mapOf("token" to store.sign("session", ana.id.toString()))).build())
        for (e in listOf("offer_received", "driver_arrived", "trip_started", "trip_finished", "trip_cancelled")) socket.on(e) { events.add(e to it[0] as JSONObject) }
        socket.connect()
        sockets.add(socket)
        assertTrue(screen.waitUntil { socket.connected() && server.clients[ana.id] != null })
        return ana to events
    }

    private fun LinkedBlockingQueue<Pair<String, JSONObject>>.await(event: String): JSONObject {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            screen.idle()
            val got = poll(50, TimeUnit.MILLISECONDS) ?: continue
            if (got.first == event) return got.second
        }
        throw AssertionError("no $event; screen: ${screen.texts()}")
    }

    private fun request(ana: User, tripId: String, price: String) = sockets.last().emit("new_trip_request", JSONObject(mapOf(
        "tripId" to tripId, "price" to price, "passengerName" to ana.fullName, "originLat" to 4.6668, "originLng" to -74.0528,
        "destinationLat" to 4.6766, "destinationLng" to -74.0483, "originAddress" to "Centro Comercial Andino", "destinationAddress" to "Parque de la 93",
    )))

    /** The driver online sees [ana]'s request and offers her price; she takes it. */
    private fun acceptedTrip(luis: User, ana: User, heard: LinkedBlockingQueue<Pair<String, JSONObject>>, tripId: String) {
        request(ana, tripId, "8000")
        assertTrue(screen.waitFor("Parque de la 93"))
        assertTrue(screen.tap("Parque de la 93"))
        assertTrue(screen.tap("$8.000"))
        val offer = heard.await("offer_received")
        assertEquals(listOf(tripId, luis.id.toString(), "8000"), listOf(offer.getString("tripId"), offer.getString("driverId"), offer.getString("price")))
        sockets.last().emit("accept_driver", JSONObject(mapOf("tripId" to tripId, "driverId" to luis.id.toString(), "price" to "8000")))
        assertTrue(screen.waitFor("VIAJE ACTIVO"))
    }

    @Test
    fun aDriverOffersThePassengersPriceRunsTheTripAndRatesThePassenger() {
        val luis = driverSignedIn()
        goOnline()
        val (ana, heard) = passenger()
        acceptedTrip(luis, ana, heard, "t-1")
        assertEquals("t-1", LocationService.providerName)
        assertTrue(screen.tap("Llegué"))
        heard.await("driver_arrived")
        assertTrue(screen.tap("Iniciar viaje"))
        heard.await("trip_started")
        assertEquals("on_trip", store.trips["t-1"]!!.status)
        assertTrue(screen.tap("Finalizar viaje"))
        heard.await("trip_finished")
        assertTrue(screen.waitFor("Califica a Ana Gómez"))
        assertEquals(-800.0, luis.walletBalance, 0.0)
        assertTrue(screen.tap("4★"))
        assertTrue(screen.waitUntil { ana.reviewCount == 1 })
        assertEquals(4.0, ana.rating, 0.0)
        assertTrue(screen.waitFor("Esperando solicitudes de viaje..."))
    }

    @Test
    fun aCounterOfferGoesAtTheRaisedPriceAndARequestTheyGaveUpIsMarked() {
        driverSignedIn()
        goOnline()
        val (ana, heard) = passenger()
        request(ana, "t-2", "8000")
        assertTrue(screen.waitFor("Parque de la 93"))
        assertTrue(screen.tap("Parque de la 93"))
        nodes().first { it.config.getOrNull(SemanticsActions.SetProgress) != null }.config[SemanticsActions.SetProgress].action?.invoke(10000f)
        assertTrue(screen.tap("$10.000"))
        assertEquals("10000", heard.await("offer_received").getString("price"))
        assertEquals("Contraoferta enviada al pasajero", ShadowToast.getTextOfLatestToast())
        // The passenger gives up the request: the card stays, marked and no longer opens.
        sockets.last().emit("cancel_trip", JSONObject(mapOf("tripId" to "t-2", "passengerId" to ana.id)))
        assertTrue(screen.waitFor("El pasajero eligió otra opción"))
        assertFalse(enabled("Parque de la 93"))
    }

    @Test
    fun theDriverCancelsWithAReasonAndNoShowWaitsForTheTimeAfterArriving() {
        val luis = driverSignedIn()
        goOnline()
        val (ana, heard) = passenger()
        acceptedTrip(luis, ana, heard, "t-3")
        assertTrue(screen.tap("Llegué"))
        heard.await("driver_arrived")
        assertTrue(screen.tap("Cancelar viaje"))
        assertTrue(screen.texts().any { it.startsWith("Disponible en 5:00") || it.startsWith("Disponible en 4:5") })
        assertFalse(enabled("El pasajero no llegó"))
        assertTrue(screen.tap("Problema con mi vehículo"))
        assertTrue(screen.tap("Confirmar"))
        val notice = heard.await("trip_cancelled")
        assertEquals(listOf("vehiculo", "driver"), listOf(notice.getString("reason"), notice.getString("by")))
        assertTrue(screen.waitFor("Esperando solicitudes de viaje..."))
        assertEquals("Cancelaste el viaje", ShadowToast.getTextOfLatestToast())
        assertEquals("cancelled", store.trips["t-3"]!!.status)
    }
}
