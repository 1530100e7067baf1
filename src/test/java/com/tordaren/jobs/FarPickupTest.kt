/*
 * Runs the passenger app through the far-pickup identity check under Robolectric, against the
 * in-process test backend, and reads that backend's store directly to see what the server
 * recorded. Each test signs a passenger in on the map at a fixed GPS fix, moves the pickup on the
 * map to a point far from that fix, and asks for a ride. The check's screen must appear before any
 * trip is stored. One test passes the check with a selfie and a head turn and then finds a
 * searching trip at the moved pickup. The other starts with the day's attempts spent and falls
 * back to a pickup at the GPS fix, which needs no check.
 */
package com.tordaren.jobs

import android.Manifest
import backend.FAR_PICKUP_ATTEMPTS
import backend.FAR_PICKUP_MESSAGE
import backend.FarPickupCheck
import backend.haversine
import com.tordaren.host.Phone
import com.tordaren.host.Screen
import com.tordaren.host.SignIn
import com.tordaren.host.TestBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.maplibre.android.camera.CameraUpdateFactory
import org.maplibre.android.geometry.LatLng
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The far-pickup identity check: a pickup far from the passenger's GPS fix waits for a selfie and a head turn. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class FarPickupTest {
    /**
     * A getter rather than a stored value, so each read reaches the store of the server that
     * TestBackend holds at that moment.
     */
    private val store get() = TestBackend.server.store
    private lateinit var screen: Screen
    /**
     * The GPS fix given to SignIn, and the reference point for the second test's distance check.
     */
    private val here = LatLng(4.67664, -74.04834)

    @Before
    fun phone() = Phone.prepareForTrips()

    @After
    fun done() = Phone.clearTrips()

    /** Ana, with a profile photo, on the map at [here]. */
    private fun passengerOnMap(): backend.User {
        val ana = store.newUser("3001234567").apply { fullName = "Ana Gómez"; isApproved = true; selfieUrl = "http://localhost/uploads/a.jpg" }
        screen = SignIn.passengerOnMap(ana.phone, here.latitude, here.longitude)
        return ana
    }

    /** Asks for a ride to the Museo del Oro, with the pickup moved on the map to [pickup] when given. */
    private fun askForARide(pickup: LatLng? = null) {
        // With no pickup given, the app keeps its default pickup, so the ride is asked from the
        // GPS fix.
        if (pickup != null) {
            assertTrue(screen.tap("Cambiar"))
            assertTrue(screen.tap("Elegir en el mapa"))
            // Moves the camera of the screen's only map to the target at zoom 16 before
            // confirming. The first test later checks that the trip's origin lies within 50 of
            // this point.
            screen.maps().single().second.moveCamera(CameraUpdateFactory.newLatLngZoom(pickup, 16.0))
            assertTrue(screen.tap("RECOGER AQUÍ"))
        }
        assertTrue(screen.tap("¿A dónde vas?"))
        screen.type("museo oro")
        // The screen's texts are the failure message, so a wait that times out shows what was on
        // screen.
        assertTrue(screen.texts().toString(), screen.waitFor("Museo del Oro"))
        assertTrue(screen.tap("Museo del Oro"))
        assertTrue(screen.texts().toString(), screen.waitFor("SOLICITAR VIAJE"))
        assertTrue(screen.tap("SOLICITAR VIAJE"))
    }

    /**
     * Null until the app's request reaches the server, so the tests poll it inside waitUntil
     * before reading it.
     */
    private fun searching(passenger: backend.User) = store.trips.values.firstOrNull { it.passengerId == passenger.id && it.status == "searching" }

    @Test
    fun aPickupFarFromTheGpsFixGoesToTheDriversAfterASelfieAndAHeadTurn() {
        val ana = passengerOnMap()
        // The map asks for notifications first; Ana answers yes.
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), screen.allow())
        val far = LatLng(4.64, -74.06)
        askForARide(far)
        assertTrue(screen.texts().toString(), screen.waitFor("Recogida lejos de ti", 15.0))
        assertTrue(screen.texts().contains(FAR_PICKUP_MESSAGE))
        // The check holds the request, so no trip exists on the server yet.
        assertTrue(store.trips.isEmpty())

        assertTrue(screen.tap("Confirmar mi identidad"))
        assertTrue(screen.texts().toString(), screen.waitFor("Leer la autorizaci"))
        assertTrue(screen.tap("Autorizo a Tordaren"))
        assertTrue(screen.tap("CONTINUAR"))
        // The camera notice, then the system's question, answered yes.
        assertTrue(screen.texts().toString(), screen.waitFor("Continuar"))
        assertTrue(screen.tap("Continuar"))
        assertEquals(listOf(Manifest.permission.CAMERA), screen.allow())
        assertTrue(screen.texts().toString(), screen.waitFor("Mira de frente a la cámara"))
        // The optional biometric consent is on the server before the first shutter tap.
        assertTrue(store.optionalConsents[ana.id]!!.contains("biometria_pasajero"))
        screen.tapShutter()
        // The server picks the head-turn direction and stores it in farPickup, so the test reads
        // it there instead of fixing it.
        assertTrue(screen.texts().toString(), screen.waitFor("Ahora gira la cabeza hacia tu " + store.farPickup[ana.id]!!.gesto))
        screen.tapShutter()

        assertTrue(screen.waitUntil(15.0) { ShadowToast.getTextOfLatestToast() == "Identidad confirmada." })
        // After the check, the verification's expiry lies in the future.
        assertTrue(store.farPickup[ana.id]!!.verifiedUntil > System.currentTimeMillis())
        assertTrue(screen.waitUntil(15.0) { searching(ana) != null })
        val trip = searching(ana)!!
        // The searching trip starts at the moved pickup and not at the GPS fix.
        assertTrue(haversine(trip.num("originLat"), trip.num("originLng"), far.latitude, far.longitude) < 50)
        assertTrue(screen.texts().toString(), screen.waitFor("Buscando conductores cerca de ti"))
    }

    @Test
    fun withNoAttemptsLeftTheRideIsAskedFromHereAndANearPickupNeedsNoCheck() {
        val ana = passengerOnMap()
        // Today's attempts are spent.
        store.farPickup[ana.id] = FarPickupCheck().apply { day = java.time.LocalDate.now().toString(); attempts = FAR_PICKUP_ATTEMPTS }
        askForARide(LatLng(4.64, -74.06))
        assertTrue(screen.texts().toString(), screen.waitFor("Recogida lejos de ti", 15.0))
        assertTrue(screen.tap("Confirmar mi identidad"))
        assertTrue(screen.texts().toString(), screen.waitFor("Superaste los intentos de hoy"))
        // With no attempts left, the screen offers no retry.
        assertFalse(screen.texts().contains("VOLVER A VERIFICAR"))
        // From her own position the same ride goes to the drivers with no check.
        assertTrue(screen.tap("Pedir desde mi ubicación"))
        assertTrue(screen.waitUntil(15.0) { searching(ana) != null })
        val trip = searching(ana)!!
        // The fallback ride's origin is the GPS fix, within 50 of here.
        assertTrue(haversine(trip.num("originLat"), trip.num("originLng"), here.latitude, here.longitude) < 50)
        assertFalse(screen.texts().contains("Recogida lejos de ti"))
    }
}
