/*
 * Robolectric tests of the driver's side of MainActivity against TestBackend: going online with
 * the foreground LocationService, blocks for low balance or passed document dates, requests and
 * offers, running or cancelling a trip, the demand map and sharing. driverSignedIn creates an
 * approved, face-verified driver, signs in, grants location and relaunches; goOnline then flips
 * the switch and runs the service it started. Passengers are SocketClient instances whose received
 * events queue up in heard, and requests and cancellations go out from the latest one. phone()
 * resets static trip and location state, and done() disconnects every socket.
 */
package com.tordaren.jobs

import android.Manifest
import android.app.Notification
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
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
import com.tordaren.network.SocketManager
import com.tordaren.services.LocationService
import com.tordaren.ui.TripState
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
import org.maplibre.android.plugins.annotation.FillManager
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowPowerManager
import org.robolectric.shadows.ShadowToast

/** Driving: the dashboard and going online with the location service, blocks, requests and offers, running the trip, the demand map, document dates. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class DrivingTest {
    private val server get() = TestBackend.server
    private val store get() = server.store
    /**
     * app is the Robolectric application; permissions, started activities and services are read
     * from its shadow.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var screen: Screen
    /**
     * Every passenger socket is kept so done can disconnect each one; request and acceptedTrip
     * always use the last one added.
     */
    private val sockets = ArrayList<SocketClient>()

    @Before
    fun phone() {
        Phone.prepare()
        store.users.clear()
        store.trips.clear()
        // TripState and LocationService are static, so a trip or fix from an earlier test would
        // otherwise show up in the next.
        TripState.trip = null
        // Each test's phone starts with the service stopped and no fix (the JVM keeps its static state).
        LocationService.running = false
        LocationService.lastLocation = null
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
        // The previous activity is torn down before another is built, so only one MainActivity is
        // live at a time.
        if (::controller.isInitialized) controller.pause().stop().destroy()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        screen = Screen(controller.get())
    }

    /** An approved driver signs in with the WhatsApp code and reaches the dashboard (location already allowed). */
    private fun driverSignedIn(balance: Double = 50_000.0, ready: String = "Desconectado", dates: Map<String, String> = emptyMap()): User {
        val luis = account("3109876543", "Luis Pérez", "driver", balance)
        // The dates are copied into a mutable HashMap because saving dates in the app writes into
        // this map, as the date tests read back.
        driverDates[luis.id] = HashMap(dates)
        start()
        SignIn.byWhatsApp(screen, luis.phone)
        SignIn.pastTheLegalGate(screen)
        // Location is granted before the second start, so the relaunched app already finds it
        // allowed.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        start()
        // ready is the first screen expected: "Desconectado" normally, or the block notice for a
        // driver who cannot operate.
        assertTrue(screen.texts().toString(), screen.waitFor(ready))
        // The test waits until the server holds the driver's open socket, so server events reach
        // the app before the test goes on.
        assertTrue(screen.waitUntil { server.clients[luis.id]?.isChannelOpen == true })
        return luis
    }

    /** The driver goes online: the switch asks for location, which starts the location service. */
    private fun goOnline(): LocationService {
        assertTrue(screen.tap("Desconectado"))
        assertTrue(screen.waitFor("Activa tu ubicación"))
        screen.tapNth("Activar ubicación", -1)
        // Exactly one started service is expected, and it must be the LocationService.
        val service = Phone.runServices().single() as LocationService
        assertTrue(screen.waitFor("Disponible"))
        return service
    }

    /**
     * GPS is enabled and a 5 m accurate fix is pushed. Its wall-clock and elapsed-realtime stamps
     * are both set to now, so the fix counts as current.
     */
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
        // driverFixes holds the last position the server received; a matching latitude shows the
        // service sent the fix.
        assertTrue(screen.waitUntil { driverFixes[luis.id]?.lat == 4.6668 })
        // Offline again: the service is stopped.
        assertTrue(screen.tap("Disponible"))
        assertTrue(screen.waitFor("Desconectado"))
        // Going offline stops LocationService through the application, and the service then
        // reports it is no longer tracking.
        assertEquals(LocationService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        assertFalse(LocationService.isTracking)
    }

    /** A passenger: a socket.io client with the passenger's session, recording what it receives. */
    private fun passenger(): Pair<User, LinkedBlockingQueue<Pair<String, JSONObject>>> {
        val ana = account("3001234567", "Ana Gómez", "passenger")
        // The client listens only to these five events; anything else the server sends it is not
        // recorded.
        val socket = SocketClient(ana, listOf("offer_received", "driver_arrived", "trip_started", "trip_finished", "trip_cancelled"))
        sockets.add(socket)
        return ana to socket.heard
    }

    /**
     * await hands the queue to screen.awaitEvent, which waits for the next entry with that event
     * name.
     */
    private fun LinkedBlockingQueue<Pair<String, JSONObject>>.await(event: String): JSONObject = screen.awaitEvent(this, event)

    /**
     * Prices travel as strings, and the request comes from the most recently created passenger
     * socket.
     */
    private fun request(ana: User, tripId: String, price: String) = sockets.last().send("new_trip_request", JSONObject(mapOf(
        "tripId" to tripId, "price" to price, "passengerName" to ana.fullName, "originLat" to 4.6668, "originLng" to -74.0528,
        "destinationLat" to 4.6766, "destinationLng" to -74.0483, "originAddress" to "Centro Comercial Andino", "destinationAddress" to "Parque de la 93",
    )))

    /** The driver online sees [ana]'s request and offers her price; she takes it. */
    private fun acceptedTrip(luis: User, ana: User, heard: LinkedBlockingQueue<Pair<String, JSONObject>>, tripId: String) {
        request(ana, tripId, "10000")
        assertTrue(screen.waitFor("Parque de la 93"))
        assertTrue(screen.tap("Parque de la 93"))
        // The passenger's "10000" shows as "$10.000"; tapping it offers exactly that price.
        assertTrue(screen.tap("$10.000"))
        val offer = heard.await("offer_received")
        // The offer carries the trip id, the driver id and the price, all as strings.
        assertEquals(listOf(tripId, luis.id.toString(), "10000"), listOf(offer.getString("tripId"), offer.getString("driverId"), offer.getString("price")))
        // The passenger accepts at the same price, which moves the app into the active trip.
        sockets.last().send("accept_driver", JSONObject(mapOf("tripId" to tripId, "driverId" to luis.id.toString(), "price" to "10000")))
        assertTrue(screen.waitFor("VIAJE ACTIVO"))
    }

    @Test
    fun aDriverUnderTheMinimumBalanceIsBlockedGetsNoRequestsAndGoesToTopUp() {
        // A balance of -500 is under the $0 minimum, so the dashboard opens on the block notice
        // instead of the switch.
        val luis = driverSignedIn(balance = -500.0, ready = "No puedes operar")
        assertTrue(screen.waitFor("Tu saldo es -$500; necesitas al menos $0 para recibir viajes."))
        // A passenger asks and takes it back: the server, which handles her events in order, sent it to no one.
        val (ana, _) = passenger()
        request(ana, "t-6", "8000")
        // The cancellation follows right after the request. Because the server handles one
        // passenger's events in order, the trip's list of notified drivers is final once it is
        // cancelled.
        sockets.last().send("cancel_trip", JSONObject(mapOf("tripId" to "t-6", "passengerId" to ana.id)))
        assertTrue(screen.waitUntil { store.trips["t-6"]?.status == "cancelled" })
        assertFalse(luis.id in store.trips["t-6"]!!.notifiedDrivers)
        assertTrue(screen.tap("Recargar"))
        assertTrue(screen.waitFor("Pagar en línea (Nequi / PSE / tarjeta)"))
    }

    @Test
    fun aRequestThatArrivesWhileTheDriverTopsUpIsThereOnReturnAndOneCancelledMeanwhileIsNot() {
        driverSignedIn()
        goOnline()
        assertTrue(screen.tap("Cartera"))
        assertTrue(screen.tap("Recargar"))
        assertTrue(screen.waitFor("Pagar en línea (Nequi / PSE / tarjeta)"))
        // An AtomicBoolean is used because the socket listener runs on another thread than the
        // test.
        val heard = java.util.concurrent.atomic.AtomicBoolean()
        // The listener goes on the app's own socket, because the wallet screen hides the request
        // list the test would otherwise read.
        SocketManager.socket!!.on("trip_request_available") { heard.set(true) }
        val (ana, _) = passenger()
        request(ana, "t-8", "8000")
        assertTrue(screen.waitUntil { heard.get() })
        // She cancels it and asks again meanwhile: only the new request is on the list.
        sockets.last().send("cancel_trip", JSONObject(mapOf("tripId" to "t-8", "passengerId" to ana.id)))
        assertTrue(screen.waitUntil { store.trips["t-8"]?.status == "cancelled" })
        // The flag is reset first, so the next wait passes only once the second request arrives.
        heard.set(false)
        request(ana, "t-7", "8000")
        assertTrue(screen.waitUntil { heard.get() })
        screen.back()
        assertTrue(screen.waitFor("Parque de la 93"))
        // Only one card shows, so the cancelled request was dropped while the driver was on
        // another screen.
        assertEquals(1, screen.texts().count { it == "Parque de la 93" })
    }

    @Test
    fun anExpiredSoatBlocksUntilTheDriverSendsTheRenewedOnesPhotoAndDate() {
        // Yesterday is computed in the backend's COLOMBIA zone, so it is a passed date on the
        // server's calendar.
        val yesterday = LocalDate.now(backend.COLOMBIA).minusDays(1).toString()
        val luis = driverSignedIn(ready = "No puedes operar", dates = mapOf("soat_vence" to yesterday))
        assertTrue(screen.waitFor("Venció: SOAT."))
        assertTrue(screen.tap("Actualizar fechas"))
        assertTrue(screen.waitFor("Venció ayer"))
        // The renewed SOAT's photo is kept; no machine reads its date here, so the driver types it.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        screen.tapNth("Tomar foto del documento", 1)
        assertTrue(screen.takePicture(1280, 960))
        // The app asks every 4 s until the reading is over.
        assertTrue(screen.waitUntil { driverReadings[luis.id]?.get("soat_vence")?.get("estado") == "sin_fecha" })
        // The 4 s wait covers one more poll by the app after the reading has ended.
        screen.wait(4.0)
        assertTrue(screen.waitFor("Recibimos la foto. No pudimos leer la fecha: escríbela tocando el documento."))
        // The stored SOAT document is now 1280 wide, so the new photo replaced the old one.
        assertEquals(1280, store.drivers[luis.id]!!.docs["soat"]!!.width)
        assertTrue(screen.tap("SOAT"))
        // The date picker is switched to typed input, so the date is entered as digits.
        assertTrue(screen.tap("Switch to text input mode"))
        val year = LocalDate.now().year + 1
        // The digits are read as MMddyyyy: month 03, day 15 of next year, saved as "$year-03-15".
        assertTrue(screen.type("0315$year"))
        assertTrue(screen.tap("Aceptar"))
        // The "(1)" counts one changed date waiting to be saved.
        assertTrue(screen.tap("Guardar cambios (1)"))
        assertTrue(screen.waitFor("Vigente"))
        assertEquals("$year-03-15", driverDates[luis.id]!!["soat_vence"])
        assertTrue(screen.tap("Cerrar"))
        assertFalse(screen.texts().contains("No puedes operar"))
    }

    @Test
    fun aPassedDateSavedFromTheSettingsBlocksTheDriverUntilItIsUpdated() {
        val luis = driverSignedIn()
        screen.openSideMenu()
        assertTrue(screen.tap("Luis Pérez"))
        assertTrue(screen.tap("Vencimiento de mis documentos"))
        assertTrue(screen.waitFor("Sin fecha registrada"))
        assertTrue(screen.tap("SOAT"))
        assertTrue(screen.tap("Switch to text input mode"))
        val yesterday = LocalDate.now(backend.COLOMBIA).minusDays(1)
        // MMddyyyy matches the picker's typed input, the same order used in the renewal test.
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
        // A date 10 days ahead is not passed yet, so the dashboard shows a reminder, not a block.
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
        // zones is the map's single FillManager's live annotation array, so its size can be polled
        // as requests come and go.
        val zones = screen.maps().single().first.annotationManagers.filterIsInstance<FillManager>().single().annotations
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
        // A new driver's $0 meets the minimum.
        val luis = driverSignedIn(balance = 0.0)
        goOnline()
        val (ana, heard) = passenger()
        acceptedTrip(luis, ana, heard, "t-1")
        // While the trip runs, LocationService's providerName is the trip id.
        assertEquals("t-1", LocationService.providerName)
        assertTrue(screen.texts().containsAll(listOf("RECOGIDA", "Centro Comercial Andino", "DESTINO", "Parque de la 93")))
        assertTrue(screen.tap("Navegar al punto de recogida"))
        // The navigation intent arrives wrapped in EXTRA_INTENT, and its geo URI points at the
        // pickup.
        assertEquals("geo:4.6668,-74.0528?q=4.6668,-74.0528", shadowOf(app).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.dataString)
        assertTrue(screen.tap("Llegué"))
        heard.await("driver_arrived")
        assertTrue(screen.tap("Iniciar viaje"))
        heard.await("trip_started")
        // Starting the trip sets its status to "on_trip" on the server.
        assertEquals("on_trip", store.trips["t-1"]!!.status)
        assertTrue(screen.tap("Finalizar viaje"))
        heard.await("trip_finished")
        // The commission (5,5 %) and its IVA (19 %), rounded as the summary rounds them (654.5 to the even peso), leave
        // the wallet under the minimum: the server blocks the driver at once.
        assertEquals(-654.0, luis.walletBalance, 0.0)
        assertTrue(screen.waitFor("Tu saldo es -$654"))
        assertTrue(screen.clickable("Recargar").isNotEmpty())
        // The driver closes the notice: the trip's summary shows what was deducted, then he rates Ana.
        screen.back()
        assertTrue(screen.waitFor("Viaje terminado"))
        // Traced on 10,000: commission 5.5 % = 550, its IVA 19 % = 104.5, shown as 104, total 654.
        // The driver keeps 10,000 − 654 = 9,346.
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Ana Gómez", "$10.000", "-$550", "-$104", "-$654", "$9.346")))
        assertTrue(screen.tap("Aceptar y cerrar"))
        assertTrue(screen.waitFor("Califica a Ana Gómez"))
        assertTrue(screen.tap("4★"))
        // The rating of 4 reaches the server and is the passenger's only review so far.
        assertTrue(screen.waitUntil { ana.passengerReviewCount == 1 })
        assertEquals(4.0, ana.passengerRating, 0.0)
        assertTrue(screen.waitFor("Esperando solicitudes de viaje..."))
        // Ana rates him 2: his side menu counts the trip and his rating as a driver alone.
        sockets.last().send("submit_review", JSONObject(mapOf("tripId" to "t-1", "rating" to 2)))
        assertTrue(screen.waitUntil { luis.reviewCount == 1 })
        screen.openSideMenu()
        // The side menu counts one trip and averages the single driver rating of 2.
        assertTrue(screen.texts().toString(), screen.waitFor("1 viajes · ★ 2.0 (1)"))
    }

    @Test
    fun aCounterOfferGoesAtTheRaisedPriceAndARequestTheyGaveUpLeavesTheList() {
        val luis = driverSignedIn()
        goOnline()
        // The driver stands at the destination, so the distance to the pickup is that between the
        // two points, about 1.2 km.
        standAt(4.6766, -74.0483)
        assertTrue(screen.waitUntil { driverFixes[luis.id] != null })
        val (ana, heard) = passenger()
        request(ana, "t-2", "8000")
        assertTrue(screen.waitFor("Parque de la 93"))
        // The server knows how far the driver is from the pickup.
        assertTrue(screen.texts().contains("~1.2 km"))
        // The passenger's photo on the card opens large.
        screen.tapLabel("Ver la foto en grande")
        // The dialog alone shows, with her initial once the picture fails to load.
        assertTrue(screen.texts().toString(), screen.waitUntil { screen.texts() == listOf("A") })
        screen.back()
        assertTrue(screen.tap("Parque de la 93"))
        assertTrue(screen.texts().containsAll(listOf("Solicitud de viaje", "EL PASAJERO OFRECE", "TU PRECIO", "Igual a lo propuesto", "Rechazar")))
        // The route's map loads the streets' style.
        screen.tapLabel("Ver el recorrido en el mapa")
        assertTrue(screen.waitUntil { screen.maps().singleOrNull()?.second?.style?.uri == "https://tiles.openfreemap.org/styles/liberty" })
        // Four taps raise 8,000 to 10,000, so each tap adds 500, and the hint shows 2,000 over the
        // proposal.
        repeat(4) { assertTrue(screen.tap("+")) }
        assertTrue(screen.texts().contains("$2.000 más de lo propuesto"))
        assertTrue(screen.tap("$10.000"))
        assertEquals("10000", heard.await("offer_received").getString("price"))
        // The raised price goes out as a counter-offer, confirmed by a toast.
        assertEquals("Contraoferta enviada al pasajero", ShadowToast.getTextOfLatestToast())
        // The passenger gives up the request: the driver is told, and the card leaves the list.
        sockets.last().send("cancel_trip", JSONObject(mapOf("tripId" to "t-2", "passengerId" to ana.id)))
        assertTrue(screen.waitUntil { ShadowToast.getTextOfLatestToast() == "El pasajero eligió otra opción" })
        assertTrue(screen.waitUntil { "Parque de la 93" !in screen.texts() })
    }

    @Test
    fun theDriverCancelsWithAReasonAndNoShowWaitsForTheTimeAfterArriving() {
        val luis = driverSignedIn()
        goOnline()
        val (ana, heard) = passenger()
        acceptedTrip(luis, ana, heard, "t-3")
        assertTrue(screen.tap("Llegué"))
        heard.await("driver_arrived")
        assertTrue(screen.scroll(0f, 0.8f, "Iniciar viaje"))
        assertTrue(screen.tap("Cancelar viaje"))
        // The countdown starts at 5:00; by the time it is read it may already show 4:5x, so either
        // is accepted.
        assertTrue(screen.texts().any { it.startsWith("Disponible en 5:00") || it.startsWith("Disponible en 4:5") })
        assertFalse(screen.enabled("El pasajero no llegó"))
        // The phone counts a shorter wait than the server (its setting, which the server's status gives): on the
        // phone the wait is over, on the server not; it refuses and the countdown follows it.
        TripState.noArrivalWaitMin = 0.0
        assertTrue(screen.waitUntil { screen.enabled("El pasajero no llegó") })
        assertTrue(screen.tap("El pasajero no llegó"))
        assertTrue(screen.tap("Confirmar"))
        assertTrue(screen.waitFor("Aún no puedes marcar que el pasajero no llegó."))
        assertTrue(screen.tap("Entendido"))
        assertTrue(screen.tap("Cancelar viaje"))
        assertFalse(screen.enabled("El pasajero no llegó"))
        assertTrue(screen.tap("Problema con mi vehículo"))
        assertTrue(screen.tap("Confirmar"))
        val notice = heard.await("trip_cancelled")
        // The cancellation tells the passenger the reason key and that the driver cancelled.
        assertEquals(listOf("vehiculo", "driver"), listOf(notice.getString("reason"), notice.getString("by")))
        assertTrue(screen.waitFor("Esperando solicitudes de viaje..."))
        assertEquals("Cancelaste el viaje", ShadowToast.getTextOfLatestToast())
        assertEquals("cancelled", store.trips["t-3"]!!.status)
    }

    @Test
    fun theDriversSosTellsTheServerWhereHeIs() {
        val luis = driverSignedIn()
        goOnline()
        standAt(4.6668, -74.0528)
        assertTrue(screen.waitUntil { driverFixes[luis.id] != null })
        val (ana, heard) = passenger()
        acceptedTrip(luis, ana, heard, "t-8")
        assertTrue(screen.tap("SOS"))
        // The SOS is stored among the trip's extras on the server; the test waits for the first
        // entry.
        assertTrue(screen.waitUntil { store.onTrip.extras["t-8"]?.sos?.isNotEmpty() == true })
        val sos = store.onTrip.extras["t-8"]!!.sos[0]
        // The SOS carries the driver's last fix, the one set by standAt.
        assertEquals(listOf("SOS_DRIVER", 4.6668, -74.0528), listOf(sos["type"], sos["lat"], sos["lng"]))
        assertTrue(screen.waitFor("Mensaje de emergencia"))
    }

    @Test
    fun theDriverSharesTheRunningTripAndCallsThePassenger() {
        val luis = driverSignedIn()
        goOnline()
        val (ana, heard) = passenger()
        acceptedTrip(luis, ana, heard, "t-9")
        assertTrue(screen.tap("Compartir viaje"))
        val chooser = shadowOf(controller.get()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps a send intent whose text has the passenger, the agreed price without
        // grouping, and the destination.
        assertEquals("Hola! Estoy conduciendo en Movilia.\nPasajero: Ana Gómez\nPrecio acordado: $10000\nDestino: Parque de la 93",
            chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT))
        assertTrue(screen.tap("Llamar al pasajero"))
        // peek leaves the dial intent in the queue, so the next line can still take it with
        // nextStartedActivity.
        assertTrue(screen.waitUntil { shadowOf(controller.get()).peekNextStartedActivity()?.action == Intent.ACTION_DIAL })
        // The dial number is the passenger's phone with the +57 prefix.
        assertEquals("tel:+57${ana.phone}", shadowOf(controller.get()).nextStartedActivity.data.toString())
    }

    @Test
    fun theSharedTabAndTheDrawerOpenTheSharedRides() {
        driverSignedIn()
        // Also for a driver who has not allowed location.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        assertTrue(screen.tap("Compartido"))
        assertTrue(screen.texts().toString(), screen.waitFor("Viajes en toda Colombia"))
        screen.back()
        // Going back closes the shared rides; the drawer entry then opens them a second time.
        assertTrue(screen.waitUntil { !screen.texts().contains("Viajes en toda Colombia") })
        screen.openSideMenu()
        assertTrue(screen.tap("Viajes Compartidos"))
        assertTrue(screen.waitFor("Viajes en toda Colombia"))
    }
}
