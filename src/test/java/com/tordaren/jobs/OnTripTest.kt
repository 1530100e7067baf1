@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package com.tordaren.jobs

import android.Manifest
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
import backend.Trip
import backend.User
import com.tordaren.MainActivity
import com.tordaren.host.Phone
import com.tordaren.host.Screen
import com.tordaren.host.TestBackend
import com.tordaren.network.SocketManager
import com.tordaren.utils.UserSession
import io.socket.client.IO
import io.socket.client.Socket
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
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

/** On the trip as a passenger: following the driver (J20), chat (J21), rating (J22) and the trip history (J27). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class OnTripTest {
    private val server get() = TestBackend.server
    private val store get() = server.store
    private lateinit var activity: MainActivity
    private lateinit var screen: Screen
    private var driverSocket: Socket? = null
    private val driverEvents = LinkedBlockingQueue<Pair<String, JSONObject>>()

    @Before
    fun phone() {
        Phone.prepare()
        SocketManager.disconnect()
        store.users.clear()
        store.trips.clear()
    }

    @After
    fun done() {
        driverSocket?.disconnect()
        SocketManager.disconnect()
        store.users.clear()
        store.trips.clear()
    }

    private fun luis() = store.newUser("3109876543").apply { fullName = "Luis Pérez"; userType = "driver"; isApproved = true }

    private fun trip(id: String, ana: User, driver: User, status: String) = Trip(id, ana.id, mapOf("originLat" to 4.67664, "originLng" to -74.04834,
        "destinationLat" to 4.60191, "destinationLng" to -74.07216, "destinationAddress" to "Museo del Oro", "price" to "16000", "vehicleType" to "CARRO")).apply {
        this.status = status; driverId = driver.id; finalPrice = "17000"
        store.trips[id] = this
    }

    /** Ana signs in with the WhatsApp code and comes back to the app with location allowed: the map ([meanwhile] runs while it is closed). */
    private fun passengerOnMap(meanwhile: (User) -> Unit = {}): User {
        val ana = store.newUser("3001234567").apply { fullName = "Ana Gómez"; email = "ana@correo.co"; isApproved = true; selfieUrl = "http://localhost/uploads/a.jpg" }
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        screen = Screen(first.get())
        assertTrue(screen.waitFor("Ahora no"))
        screen.tap("Ahora no")
        assertTrue(screen.tap("Acepto"))
        assertTrue(screen.tap("Iniciar sesión"))
        screen.type("3001234567")
        assertTrue(screen.tap("RECIBIR CÓDIGO POR WHATSAPP"))
        assertTrue(screen.waitFor("Verifica tu número"))
        screen.type(TestBackend.whatsAppCode("3001234567")!!)
        assertTrue(screen.tap("VERIFICAR CÓDIGO"))
        assertTrue(screen.waitFor("Bienvenido a Viajemos"))
        UserSession.setLegalAccepted(true)
        first.pause().stop().destroy()
        meanwhile(ana)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 4.67664; longitude = -74.04834; accuracy = 5f; time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        screen = Screen(activity)
        assertTrue(screen.texts().toString(), screen.waitFor("Historial de viajes"))
        return ana
    }

    /** Ana is on trip t-1 with Luis (restored from the server), and Luis's phone is online. */
    private fun onTripWithLuis(): Pair<User, User> {
        val luis = luis()
        val ana = passengerOnMap { trip("t-1", it, luis, "accepted") }
        assertTrue(screen.texts().toString(), screen.waitFor("Tu conductor va en camino"))
        val socket = IO.socket("http://localhost:${server.port}/", IO.Options.builder().setAuth(mapOf("token" to store.sign("session", luis.id.toString()))).build())
        for (e in listOf("trip_cancelled", "receive_message")) socket.on(e) { args -> driverEvents.add(e to args[0] as JSONObject) }
        socket.connect()
        driverSocket = socket
        repeat(100) { if (!socket.connected()) Thread.sleep(50) }
        assertTrue(socket.connected())
        return ana to luis
    }

    /** Luis's phone sends [event]. */
    private fun driverSends(event: String, payload: JSONObject = JSONObject().put("tripId", "t-1")) = driverSocket!!.emit(event, payload)

    private fun driverGets(event: String): JSONObject {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            screen.idle()
            val got = driverEvents.poll(50, TimeUnit.MILLISECONDS) ?: continue
            if (got.first == event) return got.second
        }
        throw AssertionError("Luis got no $event")
    }

    /** The clickable elements without any text (icons; no text fields) of the topmost window, in screen order. */
    private fun icons(): List<SemanticsNode> {
        screen.idle()
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>
        val roots = ArrayList<RootForTest>()
        fun walk(v: View) { if (v is RootForTest) roots.add(v); if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) }
        views.filterIsInstance<View>().filter { it.isShown }.forEach(::walk)
        val nodes = ArrayList<SemanticsNode>()
        fun walk(n: SemanticsNode) { nodes.add(n); n.children.forEach(::walk) }
        walk(roots.last().semanticsOwner.rootSemanticsNode)
        return nodes.filter { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null && n.config.getOrNull(SemanticsActions.SetText) == null && n.config.getOrNull(SemanticsProperties.Text).isNullOrEmpty() &&
                n.config.getOrNull(SemanticsProperties.ContentDescription).isNullOrEmpty() && n.children.all { it.config.getOrNull(SemanticsProperties.Text).isNullOrEmpty() }
        }
    }

    private fun SemanticsNode.tap() { config[SemanticsActions.OnClick].action?.invoke(); screen.idle() }

    @Test
    fun theTripHistoryListsTheTripsAndOpensATripsDetail() {
        val luis = luis()
        passengerOnMap { ana ->
            trip("t-1", ana, luis, "finished")
            Trip("t-2", ana.id, mapOf("destinationAddress" to "Plaza de Bolívar", "price" to "9000")).apply { status = "cancelled"; store.trips[id] = this }
        }
        assertTrue(screen.tap("Historial de viajes"))
        assertTrue(screen.texts().toString(), screen.waitFor("Museo del Oro"))
        val texts = screen.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("2", "Realizado", "Cancelado", "Plaza de Bolívar", "$17000", "Luis Pérez · CARRO")))
        assertTrue(screen.tap("Museo del Oro"))
        assertTrue(screen.texts().toString(), screen.waitFor("Viajaste como pasajero"))
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Realizado", "Viajaste como pasajero", "TU CONDUCTOR", "Luis Pérez", "¿Cómo te fue?")))
    }

    @Test
    fun thePassengerFollowsTheDriverArrivingStartingAndFinishingThenRatesHim() {
        val (_, luis) = onTripWithLuis()
        driverSends("driver_arrived")
        assertTrue(screen.texts().toString(), screen.waitFor("Tu conductor te espera"))
        assertTrue(screen.texts().contains("Revisa que la placa coincida antes de subir."))
        assertTrue(screen.tap("Llamar"))
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:3109876543", dial.data.toString())
        driverSends("trip_started")
        assertTrue(screen.texts().toString(), screen.waitFor("Vas en camino a tu destino"))
        assertTrue(!screen.texts().contains("Cancelar viaje"))
        // Luis ends the trip: the server charges it and tells Ana.
        store.trips["t-1"]!!.status = "finished"
        server.emitTo(store.trips["t-1"]!!.passengerId, "trip_finished", mapOf("tripId" to "t-1", "finalPrice" to "17000"))
        assertTrue(screen.texts().toString(), screen.waitFor("¡Llegaste a tu destino!"))
        assertTrue(screen.texts().contains("¿Cómo fue tu viaje con Luis Pérez?"))
        icons()[3].tap()
        screen.type("Muy amable")
        assertTrue(screen.tap("ENVIAR CALIFICACIÓN"))
        assertTrue(screen.waitUntil { store.onTrip.extras["t-1"]?.driverRating == 4 })
        assertEquals("Muy amable", store.onTrip.extras["t-1"]!!.driverComment)
        assertEquals(4.0, luis.rating, 1e-9)
        assertEquals(1, luis.reviewCount)
        assertTrue(screen.waitUntil { !screen.texts().contains("¡Llegaste a tu destino!") })
    }

    @Test
    fun cancellingTheTripTellsTheDriver() {
        onTripWithLuis()
        assertTrue(screen.tap("Cancelar viaje"))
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
}
