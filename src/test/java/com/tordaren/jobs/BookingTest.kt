@file:OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package com.tordaren.jobs

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import backend.Trip
import com.tordaren.MainActivity
import com.tordaren.host.Phone
import com.tordaren.host.Screen
import com.tordaren.host.TestBackend
import com.tordaren.network.SocketManager
import com.tordaren.utils.AppPreferences
import com.tordaren.utils.UserSession
import io.socket.client.IO
import io.socket.client.Socket
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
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
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.MapView
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The passenger's home map (J14), pickup and destination (J15), route and fare (J16), the request (J17) and the drivers' offers (J18). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class BookingTest {
    private val store get() = TestBackend.server.store
    private val base get() = "http://localhost:${TestBackend.server.port}/"
    private lateinit var activity: MainActivity
    private lateinit var screen: Screen
    private val drivers = ArrayList<Socket>()

    @Before
    fun phone() {
        Phone.prepare()
        SocketManager.disconnect()
        store.users.clear()
        store.trips.clear()
        // Animations off, as on a test device: Robolectric runs the frames of an endless spinner back to back, so
        // "Buscando conductores" would spin the app's clock through its two-minute timeout within one idle().
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
    }

    @After
    fun done() {
        drivers.forEach { it.disconnect() }
        SocketManager.disconnect()
        store.users.clear()
        store.trips.clear()
    }

    /** The phone is at [lat], [lng]: its GPS knows that fix. */
    private fun standAt(lat: Double, lng: Double) {
        val manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lng; accuracy = 5f; time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
    }

    /** A passenger signs in with the WhatsApp code, allows location, and comes back to the app at [lat], [lng]: the map. */
    private fun passengerOnMap(lat: Double = 4.67664, lng: Double = -74.04834, meanwhile: (backend.User) -> Unit = {}): backend.User {
        val ana = store.newUser("3001234567").apply { fullName = "Ana Gómez"; email = "ana@correo.co"; isApproved = true; selfieUrl = "http://localhost/uploads/a.jpg" }
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = first.get()
        screen = Screen(activity)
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
        // The legal gate is J12's: accepted as its Accept does.
        UserSession.setLegalAccepted(true)
        first.pause().stop().destroy()
        meanwhile(ana)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        standAt(lat, lng)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        screen = Screen(activity)
        assertTrue(screen.texts().toString(), screen.waitFor("Historial de viajes"))
        return ana
    }

    /** A driver online: a socket.io client signed in with the driver's session. */
    private fun driverOnline(name: String, phone: String): Pair<backend.User, LinkedBlockingQueue<Pair<String, JSONObject>>> {
        val driver = store.newUser(phone).apply { fullName = name; userType = "driver"; isApproved = true }
        val events = LinkedBlockingQueue<Pair<String, JSONObject>>()
        val socket = IO.socket(base, IO.Options.builder().setAuth(mapOf("token" to store.sign("session", driver.id.toString()))).build())
        for (e in listOf("trip_request_available", "driver_accepted", "trip_unavailable", "offer_rejected", "trip_cancelled")) {
            socket.on(e) { args -> events.add(e to args[0] as JSONObject) }
        }
        socket.connect()
        drivers.add(socket)
        repeat(100) { if (!socket.connected()) Thread.sleep(50) }
        assertTrue(socket.connected())
        return driver to events
    }

    /** The next [event] the driver receives, while the app runs. */
    private fun LinkedBlockingQueue<Pair<String, JSONObject>>.await(event: String): JSONObject {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            layoutWindows()
            val got = poll(50, TimeUnit.MILLISECONDS) ?: continue
            if (got.first == event) return got.second
        }
        throw AssertionError("no $event; screen: ${screen.texts()}")
    }

    private fun map(): MapLibreMap {
        fun find(v: View): MapView? = v as? MapView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var map: MapLibreMap? = null
        find(activity.window.decorView)!!.getMapAsync { map = it }
        screen.idle()
        return map!!
    }

    /** Taps the element whose click label (what accessibility announces) is [label]. */
    private fun tapLabel(label: String) {
        val nodes = ArrayList<SemanticsNode>()
        fun walk(n: SemanticsNode) { nodes.add(n); n.children.forEach(::walk) }
        fun walk(v: View) {
            if (v is RootForTest) walk(v.semanticsOwner.rootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        screen.idle()
        walk(activity.window.decorView)
        nodes.first { it.config.getOrNull(SemanticsActions.OnClick)?.label == label }.config[SemanticsActions.OnClick].action?.invoke()
        screen.idle()
    }

    /** Lays out every window again, as the device's next frame does (Robolectric runs no layout pass for a dialog window by itself). */
    private fun layoutWindows() {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>
        fun walk(v: View) {
            if (v is RootForTest) v.measureAndLayoutForTest()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        views.filterIsInstance<View>().filter { it.isShown }.forEach(::walk)
        screen.idle()
    }

    /** "¿A dónde vas?": searches [query] and picks the place named [name]. */
    private fun chooseDestination(query: String, name: String) {
        assertTrue(screen.tap("¿A dónde vas?"))
        screen.type(query)
        // The results list is lazy: its rows come with the sheet window's next layout pass.
        repeat(100) { if (!screen.texts().contains(name)) { Thread.sleep(50); layoutWindows() } }
        assertTrue(screen.texts().toString(), screen.waitFor(name))
        assertTrue(screen.tap(name))
    }

    @Test
    fun thePassengerLandsOnTheMapCentredOnTheGpsFixWithNightModeAndThe3dToggle() {
        passengerOnMap()
        val map = map()
        assertEquals(4.67664, map.cameraPosition.target!!.latitude, 1e-4)
        assertEquals(-74.04834, map.cameraPosition.target!!.longitude, 1e-4)
        assertEquals("https://tiles.openfreemap.org/styles/liberty", map.style?.uri)
        tapLabel("Mapa claro")
        assertTrue(AppPreferences.prefs!!.getBoolean("mapa_noche", false))
        screen.wait(1.0)
        assertEquals("https://tiles.openfreemap.org/styles/dark", map().style?.uri)
        tapLabel("Ver el mapa plano")
        tapLabel("Ver el mapa en 3D")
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
        assertTrue(screen.texts().toString(), screen.texts().any { it.contains("Luis") })
    }

    @Test
    fun aDestinationFoundBySearchGivesTheRouteTheVehiclesAndTheirFares() {
        passengerOnMap()
        chooseDestination("museo oro", "Museo del Oro")
        assertTrue(screen.texts().toString(), screen.waitFor("SOLICITAR VIAJE"))
        val texts = screen.texts()
        assertTrue(texts.toString(), texts.any { it.startsWith("8,7 km") })
        assertTrue(texts.toString(), texts.containsAll(listOf("Carro", "Confort", "Motocarro", "Moto", "$16000", "$8500", "$19500")))
        assertTrue(texts.contains("16000"))
    }

    @Test
    fun aDestinationUnder80mFromThePickupIsRefused() {
        passengerOnMap()
        chooseDestination("parque 93", "Parque de la 93")
        screen.wait(0.5)
        assertEquals("Ese destino está muy cerca del punto de recogida.", ShadowToast.getTextOfLatestToast())
        assertFalse(screen.texts().contains("SOLICITAR VIAJE"))
    }

    @Test
    fun aPickupChosenOnTheMapIsNamedByReverseGeocodingOrElseByNominatim() {
        passengerOnMap()
        for ((lat, address) in listOf(4.66676 to "Carrera 11 #82-71, Chapinero, Bogotá", 4.6712 to "Centro Comercial Andino, Carrera 11 #82-71")) {
            assertTrue(screen.tap("Cambiar"))
            assertTrue(screen.tap("Elegir en el mapa"))
            map().moveCamera(org.maplibre.android.camera.CameraUpdateFactory.newLatLngZoom(org.maplibre.android.geometry.LatLng(lat, -74.05283), 16.0))
            assertTrue(screen.tap("RECOGER AQUÍ"))
            assertTrue(screen.texts().toString(), screen.waitFor(address))
        }
    }

    @Test
    fun motocarroIsNotOfferedInBarranquilla() {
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
        screen.type("Llevo una maleta", 2)
        assertTrue(screen.tap("Guardar"))
        assertTrue(screen.tap("SOLICITAR VIAJE"))
        val request = luisEvents.await("trip_request_available")
        assertTrue(screen.texts().toString(), screen.texts().any { it.startsWith("Buscando conductores cerca de ti") })
        assertEquals(request.toString(), "16000", request.getString("price"))
        assertEquals("Llevo una maleta", request.getString("notes"))
        assertEquals("efectivo", request.getString("paymentMethod"))
        assertEquals("Carrera 6 #15-88, La Candelaria, Bogotá", request.getString("dest_name"))
        assertEquals(request.getString("tripId"), martaEvents.await("trip_request_available").getString("tripId"))
        val tripId = request.getString("tripId")
        assertEquals(ana.id, store.trips[tripId]!!.passengerId)

        // Both drivers offer; Ana discards Marta's and rides with Luis at his price.
        drivers[0].emit("driver_offer", JSONObject().put("tripId", tripId).put("driverId", luis.id.toString()).put("price", "18000").put("eta", "4 min"))
        drivers[1].emit("driver_offer", JSONObject().put("tripId", tripId).put("driverId", marta.id.toString()).put("price", "16000").put("eta", "6 min"))
        repeat(100) { if (!screen.texts().contains("Conductores interesados (2)")) { Thread.sleep(50); layoutWindows() } }
        assertTrue(screen.texts().toString(), screen.texts().contains("Conductores interesados (2)"))
        assertTrue(screen.tap("Descartar"))
        assertEquals(tripId, martaEvents.await("offer_rejected").getString("tripId"))
        assertTrue(screen.waitFor("Conductores interesados (1)"))
        tapLabel("Elegir esta oferta")
        assertTrue(screen.tap("Viajar con Luis"))
        val accepted = luisEvents.await("driver_accepted")
        assertEquals(tripId, accepted.getString("tripId"))
        assertEquals("18000", accepted.getString("finalPrice"))
        assertEquals("accepted", store.trips[tripId]!!.status)
        assertEquals(luis.id, store.trips[tripId]!!.driverId)
        assertTrue(screen.texts().toString(), screen.waitFor("Tu conductor va en camino"))
    }

    @Test
    fun cancellingTheSearchWithdrawsTheRequestFromTheDrivers() {
        val (_, luisEvents) = driverOnline("Luis Pérez", "3109876543")
        passengerOnMap()
        chooseDestination("museo oro", "Museo del Oro")
        assertTrue(screen.waitFor("SOLICITAR VIAJE"))
        assertTrue(screen.tap("SOLICITAR VIAJE"))
        val tripId = luisEvents.await("trip_request_available").getString("tripId")
        assertTrue(screen.tap("Cancelar solicitud"))
        assertTrue(screen.tap("Sí, cancelar"))
        assertEquals(tripId, luisEvents.await("trip_unavailable").getString("tripId"))
        assertEquals("cancelled", store.trips[tripId]!!.status)
        // The fare panel comes back, to ask again (another price or vehicle).
        assertTrue(screen.texts().toString(), screen.waitFor("SOLICITAR VIAJE"))
    }

}
