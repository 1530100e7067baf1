package com.tordaren.jobs

import android.Manifest
import android.app.Activity
import android.app.Notification
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.SystemClock
import android.provider.MediaStore
import backend.DriverFile
import backend.User
import backend.driverDates
import backend.driverFixes
import backend.driverReadings
import com.tordaren.MainActivity
import com.tordaren.host.Phone
import com.tordaren.host.Screen
import com.tordaren.host.SignIn
import com.tordaren.host.SocketClient
import com.tordaren.host.TestBackend
import com.tordaren.services.LocationService
import com.tordaren.ui.TripState
import java.io.File
import java.time.LocalDate
import java.util.concurrent.LinkedBlockingQueue
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.maplibre.android.maps.MapView
import org.maplibre.android.plugins.annotation.FillManager
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowPowerManager
import org.robolectric.shadows.ShadowToast

/** Driving: the dashboard and going online (J32) with the location service (J50), blocks (J33), requests and offers (J34), running the trip (J35), the demand map (J36), document dates (J37). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class DrivingTest {
    private val server get() = TestBackend.server
    private val store get() = server.store
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var screen: Screen
    private val sockets = ArrayList<SocketClient>()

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
        sockets.forEach { it.disconnect() }
        store.users.clear()
    }

    /** A user of [type]; a driver is approved, face-verified, with [balance] in the wallet (at least the minimum to operate). */
    private fun account(phone: String, name: String, type: String, balance: Double = 50_000.0) = store.newUser(phone).apply {
        fullName = name; email = "$phone@correo.co"; userType = type; isApproved = true; selfieUrl = "http://localhost/uploads/a.jpg"
        if (type == "driver") { walletBalance = balance; store.drivers[id] = DriverFile(id).apply { faceStatus = "verified" } }
    }

    private fun start() {
        if (::controller.isInitialized) controller.pause().stop().destroy()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        screen = Screen(controller.get())
    }

    /** An approved driver signs in with the WhatsApp code and reaches the dashboard (location already allowed). */
    private fun driverSignedIn(balance: Double = 50_000.0, ready: String = "Desconectado", dates: Map<String, String> = emptyMap()): User {
        val luis = account("3109876543", "Luis Pérez", "driver", balance)
        driverDates[luis.id] = HashMap(dates)
        start()
        SignIn.byWhatsApp(screen, luis.phone)
        SignIn.pastTheLegalGate(screen)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        start()
        assertTrue(screen.texts().toString(), screen.waitFor(ready))
        assertTrue(screen.waitUntil { server.clients[luis.id]?.isChannelOpen == true })
        return luis
    }

    /** The driver goes online: the switch asks for location, which starts the location service. */
    private fun goOnline(): LocationService {
        assertTrue(screen.tap("Desconectado"))
        assertTrue(screen.waitFor("Activa tu ubicación"))
        screen.tapNth("Activar ubicación", -1)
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
        val socket = SocketClient(ana, listOf("offer_received", "driver_arrived", "trip_started", "trip_finished", "trip_cancelled"))
        sockets.add(socket)
        return ana to socket.heard
    }

    private fun LinkedBlockingQueue<Pair<String, JSONObject>>.await(event: String): JSONObject = screen.awaitEvent(this, event)

    private fun request(ana: User, tripId: String, price: String) = sockets.last().send("new_trip_request", JSONObject(mapOf(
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
        sockets.last().send("accept_driver", JSONObject(mapOf("tripId" to tripId, "driverId" to luis.id.toString(), "price" to "8000")))
        assertTrue(screen.waitFor("VIAJE ACTIVO"))
    }

    @Test
    fun aDriverUnderTheMinimumBalanceIsBlockedAndGoesToTopUp() {
        driverSignedIn(balance = 3_000.0, ready = "No puedes operar")
        assertTrue(screen.waitFor("Tu saldo es $3.000; necesitas al menos $10.000 para recibir viajes."))
        assertTrue(screen.tap("Recargar"))
        assertTrue(screen.waitFor("Pagar en línea (Nequi / PSE / tarjeta)"))
    }

    /** Plays the phone's camera app for the picture the app asked for: a [w] x [h] photo. */
    private fun takePicture(w: Int, h: Int) {
        val asked = generateSequence { shadowOf(controller.get()).nextStartedActivityForResult }.first { it.intent.action == MediaStore.ACTION_IMAGE_CAPTURE }
        val uri = asked.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
        val photo = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.LTGRAY) }
        File(app.cacheDir, uri.pathSegments.drop(1).joinToString("/")).outputStream().use { photo.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(controller.get()).receiveResult(asked.intent, Activity.RESULT_OK, Intent())
        screen.idle()
    }

    @Test
    fun anExpiredSoatBlocksUntilTheDriverSendsTheRenewedOnesPhotoAndDate() {
        val yesterday = LocalDate.now(backend.COLOMBIA).minusDays(1).toString()
        val luis = driverSignedIn(ready = "No puedes operar", dates = mapOf("soat_vence" to yesterday))
        assertTrue(screen.waitFor("Venció: SOAT."))
        assertTrue(screen.tap("Actualizar fechas"))
        assertTrue(screen.waitFor("Venció ayer"))
        // The renewed SOAT's photo is kept; no machine reads its date here, so the driver types it.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        screen.tapNth("Tomar foto del documento", 1)
        takePicture(1280, 960)
        // The app asks every 4 s until the reading is over.
        assertTrue(screen.waitUntil { driverReadings[luis.id]?.get("soat_vence")?.get("estado") == "sin_fecha" })
        screen.wait(4.0)
        assertTrue(screen.waitFor("Recibimos la foto. No pudimos leer la fecha: escríbela tocando el documento."))
        assertEquals(1280, store.drivers[luis.id]!!.docs["soat"]!!.width)
        assertTrue(screen.tap("SOAT"))
        assertTrue(screen.tap("Switch to text input mode"))
        val year = LocalDate.now().year + 1
        assertTrue(screen.type("0315$year"))
        assertTrue(screen.tap("Aceptar"))
        assertTrue(screen.tap("Guardar cambios (1)"))
        assertTrue(screen.waitFor("Vigente"))
        assertEquals("$year-03-15", driverDates[luis.id]!!["soat_vence"])
        assertTrue(screen.tap("Cerrar"))
        assertFalse(screen.texts().contains("No puedes operar"))
    }

    @Test
    fun aPassedDateSavedFromTheSettingsBlocksTheDriverUntilItIsUpdated() {
        val luis = driverSignedIn()
        assertTrue(screen.tap("Luis Pérez"))
        assertTrue(screen.tap("Vencimiento de mis documentos"))
        assertTrue(screen.waitFor("Sin fecha registrada"))
        assertTrue(screen.tap("SOAT"))
        assertTrue(screen.tap("Switch to text input mode"))
        val yesterday = LocalDate.now(backend.COLOMBIA).minusDays(1)
        assertTrue(screen.type(yesterday.format(java.time.format.DateTimeFormatter.ofPattern("MMddyyyy"))))
        assertTrue(screen.tap("Aceptar"))
        assertTrue(screen.tap("Guardar cambios (1)"))
        assertTrue(screen.waitFor("Venció ayer"))
        assertEquals(yesterday.toString(), driverDates[luis.id]!!["soat_vence"])
        // Back on the dashboard, the passed date blocks the driver.
        assertTrue(screen.tap("Volver"))
        screen.back()
        assertTrue(screen.texts().toString(), screen.waitFor("Venció: SOAT."))
        assertTrue(screen.tap("Actualizar fechas"))
        assertTrue(screen.waitFor("Venció ayer"))
    }

    @Test
    fun aDocumentAboutToExpireShowsTheReminderWhoseButtonOpensTheDates() {
        driverSignedIn(dates = mapOf("soat_vence" to LocalDate.now(backend.COLOMBIA).plusDays(10).toString()))
        assertTrue(screen.waitFor("SOAT vence en 10 días."))
        assertTrue(screen.texts().contains("Actualiza SOAT y Tecnomecánica antes del 12 de nov"))
        assertTrue(screen.tap("Actualizar fechas"))
        assertTrue(screen.waitFor("Toca un documento para cambiar su fecha de vencimiento."))
    }

    @Test
    fun theDemandMapShowsWherePassengersAreAsking() {
        driverSignedIn()
        assertTrue(screen.tap("Mapa"))
        assertTrue(screen.waitFor("Alta"))
        val (ana, _) = passenger()
        request(ana, "t-4", "8000")
        fun view(v: android.view.View): MapView? = v as? MapView ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { view(g.getChildAt(it)) } }
        val zones = view(controller.get().window.decorView)!!.annotationManagers.filterIsInstance<FillManager>().single().annotations
        assertTrue(screen.waitUntil { zones.size() == 1 })
        // A 1 km circle around the pickup.
        val ring = zones.valueAt(0).latLngs.single()
        assertEquals(4.6668, ring.map { it.latitude }.average(), 0.001)
        assertEquals(-74.0528, ring.map { it.longitude }.average(), 0.001)
        // Once the request is taken back, the map empties.
        sockets.last().send("cancel_trip", JSONObject(mapOf("tripId" to "t-4", "passengerId" to ana.id)))
        assertTrue(screen.waitUntil { zones.size() == 0 })
    }

    @Test
    fun aDriverOffersThePassengersPriceRunsTheTripAndRatesThePassenger() {
        val luis = driverSignedIn(balance = 10_300.0)
        goOnline()
        val (ana, heard) = passenger()
        acceptedTrip(luis, ana, heard, "t-1")
        assertEquals("t-1", LocationService.providerName)
        assertTrue(screen.texts().containsAll(listOf("RECOGIDA", "Centro Comercial Andino", "DESTINO", "Parque de la 93")))
        assertTrue(screen.tap("Navegar al punto de recogida"))
        assertEquals("geo:4.6668,-74.0528?q=4.6668,-74.0528", shadowOf(app).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.dataString)
        assertTrue(screen.tap("Llegué"))
        heard.await("driver_arrived")
        assertTrue(screen.tap("Iniciar viaje"))
        heard.await("trip_started")
        assertEquals("on_trip", store.trips["t-1"]!!.status)
        assertTrue(screen.tap("Finalizar viaje"))
        heard.await("trip_finished")
        assertTrue(screen.waitFor("Califica a Ana Gómez"))
        // The commission (5,5 %) leaves the wallet under the minimum: the server blocks the driver at once.
        assertEquals(9_860.0, luis.walletBalance, 0.0)
        assertTrue(screen.waitFor("Tu saldo es $9.860"))
        assertTrue(screen.clickable("Recargar").isNotEmpty())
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
        // The passenger's photo on the card opens large.
        screen.tapLabel("Ver la foto en grande")
        assertEquals(2, screen.texts().count { it == "A" })
        screen.back()
        assertTrue(screen.tap("Parque de la 93"))
        assertTrue(screen.texts().containsAll(listOf("Solicitud de viaje", "EL PASAJERO OFRECE", "TU PRECIO", "Igual a lo propuesto", "Rechazar")))
        repeat(4) { assertTrue(screen.tap("+")) }
        assertTrue(screen.texts().contains("$2.000 más de lo propuesto"))
        assertTrue(screen.tap("$10.000"))
        assertEquals("10000", heard.await("offer_received").getString("price"))
        assertEquals("Contraoferta enviada al pasajero", ShadowToast.getTextOfLatestToast())
        // The passenger gives up the request: the card stays, marked and no longer opens.
        sockets.last().send("cancel_trip", JSONObject(mapOf("tripId" to "t-2", "passengerId" to ana.id)))
        assertTrue(screen.waitFor("El pasajero eligió otra opción"))
        assertFalse(screen.enabled("Parque de la 93"))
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
        assertFalse(screen.enabled("El pasajero no llegó"))
        // On the phone's clock the wait is over, but not on the server's: it refuses and the countdown follows it.
        screen.wait(301.0)
        assertTrue(screen.tap("El pasajero no llegó"))
        assertTrue(screen.tap("Confirmar"))
        assertTrue(screen.waitFor("Aún no puedes marcar que el pasajero no llegó."))
        assertTrue(screen.tap("Entendido"))
        assertTrue(screen.tap("Cancelar viaje"))
        assertFalse(screen.enabled("El pasajero no llegó"))
        assertTrue(screen.tap("Problema con mi vehículo"))
        assertTrue(screen.tap("Confirmar"))
        val notice = heard.await("trip_cancelled")
        assertEquals(listOf("vehiculo", "driver"), listOf(notice.getString("reason"), notice.getString("by")))
        assertTrue(screen.waitFor("Esperando solicitudes de viaje..."))
        assertEquals("Cancelaste el viaje", ShadowToast.getTextOfLatestToast())
        assertEquals("cancelled", store.trips["t-3"]!!.status)
    }
}
