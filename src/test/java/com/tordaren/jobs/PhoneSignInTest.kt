/*
 * Drives the real MainActivity under Robolectric against the in-process test backend to check
 * sign-in by phone number and one-time code, completion of a new account, and what the socket
 * relays once signed in. Every test calls start(), which builds a fresh activity and walks it to
 * the welcome screen. It then taps and types through a Screen wrapper and asserts on both the
 * visible texts and the backend store or UserSession. Users are cleared before and after each
 * test, so no account outlives its test. register and takeFacePhoto chain code, name, face photo
 * and consent in the order the form requires.
 */
package com.tordaren.jobs

import android.Manifest
import android.content.pm.PackageManager
import com.tordaren.MainActivity
import com.tordaren.host.Phone
import com.tordaren.host.Screen
import com.tordaren.host.SignIn
import com.tordaren.host.TestBackend
import com.tordaren.utils.UserSession
import com.tordaren.services.LocationService
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Welcome, signing in by phone and WhatsApp code, completing a new account, the passenger
 * profile form and the socket's global events.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class PhoneSignInTest {
    /**
     * A getter, not a stored value, so each use reads the server's current store.
     */
    private val store get() = TestBackend.server.store
    /**
     * These three are replaced together whenever an activity is rebuilt; screen wraps activity, so
     * a rebuild that skipped it would leave taps going to a destroyed activity.
     */
    private lateinit var activity: MainActivity
    private lateinit var screen: Screen
    private lateinit var controller: ActivityController<MainActivity>

    @Before
    fun phone() {
        Phone.prepare()
        // The camera stand-in sees the same face every time: each test starts with no accounts.
        store.users.clear()
    }

    @After
    fun noAccountsLeft() {
        // Ends whichever activity was built last, in lifecycle order. The lateinit controller
        // would throw if a test never built one, but every test here calls start().
        controller.pause().stop().destroy()
        store.users.clear()
    }

    /** Starts the app and goes past the permission explainer and the terms to the welcome screen. */
    private fun start() {
        // A second start() in the same test tears the previous activity down first, so only one
        // instance stays alive; isInitialized lets the first call skip this.
        if (::controller.isInitialized) controller.pause().stop().destroy()
        // Robolectric's setup() takes the activity through create, start, post-create, resume and
        // visible.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        screen = Screen(activity)
        SignIn.toWelcome(screen)
    }

    /** On "Completa tu registro": the face photo, asked for the camera permission first. */
    private fun takeFacePhoto() {
        assertTrue(screen.tap("Tomar foto"))
        // The notice and the system prompt appear only while the camera permission is not granted;
        // once granted, a later photo goes straight to the camera view.
        if (activity.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // The camera notice, then the system's permission question, answered yes.
            assertTrue(screen.tap("Continuar"))
            // allow() answers the pending request and returns what was asked for; the exact list
            // shows the app asked for the camera alone.
            assertEquals(listOf(Manifest.permission.CAMERA), screen.allow())
        }
        assertTrue(screen.waitFor("Pon tu rostro dentro del círculo"))
        screen.tapShutter()
        // The retake hint appears only after a capture, so the photo exists before consent and
        // submit.
        assertTrue(screen.waitFor("Toca la foto para repetirla"))
    }

    /** A new number: code, then name, face photo and consent; FINALIZAR REGISTRO. */
    private fun register(phone: String, name: String) {
        // For an unknown number the code sign-in ends on the completion form rather than on the
        // legal gate.
        SignIn.withCode(screen, phone)
        assertTrue(screen.waitFor("Completa tu registro"))
        assertTrue(screen.type(name, 1))
        takeFacePhoto()
        // Consent must be ticked before submitting; theAccountIsNotSentWithoutNameFaceOrConsent
        // shows that submitting without it does nothing.
        assertTrue(screen.tap("Autorizo a Tordaren"))
        assertTrue(screen.tap("FINALIZAR REGISTRO"))
    }

    @Test
    fun bothWelcomeButtonsOpenThePhoneSignIn() {
        start()
        assertTrue(screen.tap("Crear cuenta"))
        assertTrue(screen.texts().containsAll(listOf("Ingresa tu número", "RECIBIR CÓDIGO POR WHATSAPP")))
        // Choosing "Crear cuenta" already sets the session type to passenger, before any code is
        // sent.
        assertEquals("passenger", UserSession.userType)
        // Back returns to the welcome screen, so the second button is tried on the same activity.
        screen.back()
        assertTrue(screen.tap("Iniciar sesión"))
        assertTrue(screen.texts().contains("Ingresa tu número"))
    }

    @Test
    fun aKnownNumberSignsInWithTheWhatsAppCode() {
        // The account already exists, so the code leads to the legal gate and not to the
        // completion form.
        val ana = store.newUser("3001234567").apply {
            fullName = "Ana Gómez"; email = "ana@correo.co"; isApproved = true; selfieUrl = "http://localhost/uploads/a.jpg"
        }
        start()
        SignIn.withCode(screen, "3001234567")
        // A new passenger lands on the route resolveUserRoute / routeForScreen give: legal_gate/map.
        assertTrue(screen.waitFor("Bienvenido a Viajemos"))
        assertEquals("¡Bienvenido a Tordaren!", ShadowToast.getTextOfLatestToast())
        assertEquals(ana.id.toString(), UserSession.userId)
        // Resolving the stored JWT on the server side shows that the token was issued for this
        // account, not just that the id was saved locally.
        assertEquals(ana.id.toString(), store.userForToken(UserSession.jwtToken!!)?.id?.toString())
        assertEquals("Ana Gómez", UserSession.userName)
        assertEquals("ana@correo.co", UserSession.userEmail)
        assertEquals("passenger", UserSession.userType)
        // The code is used up.
        assertNull(TestBackend.whatsAppCode("3001234567"))
    }

    @Test
    fun aDriverWaitingForApprovalSignsInAsAnUnapprovedDriver() {
        store.newUser("3109876543").apply { fullName = "Luis"; userType = "driver"; isApproved = false }
        start()
        SignIn.withCode(screen, "3109876543")
        assertTrue(screen.waitFor("Bienvenido a Viajemos"))
        assertEquals("driver", UserSession.userType)
        assertFalse(UserSession.isApproved)
        // The route computed for this session is the pending-approval gate.
        assertEquals("legal_gate/pending_approval", MainActivity.routeForScreen(MainActivity.resolveUserRoute("passenger")))
    }

    @Test
    fun aWrongCodeIsRefused() {
        store.newUser("3001234567").apply { fullName = "Ana Gómez" }
        start()
        assertTrue(screen.tap("Iniciar sesión"))
        screen.type("3001234567")
        assertTrue(screen.tap("RECIBIR CÓDIGO POR WHATSAPP"))
        assertTrue(screen.waitFor("Verifica tu número"))
        val sent = TestBackend.whatsAppCode("3001234567")!!
        // Guarantees a wrong code: if the sent code is 123456 the test types 654321, otherwise it
        // types 123456.
        screen.type(if (sent == "123456") "654321" else "123456")
        // After the reset the latest toast is null, so the wait below can be met only by a toast
        // from this tap.
        ShadowToast.reset()
        assertTrue(screen.tap("VERIFICAR CÓDIGO"))
        screen.waitUntil(2.0) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Código incorrecto o vencido", ShadowToast.getTextOfLatestToast())
        assertTrue(screen.texts().contains("Verifica tu número"))
        // A refused code leaves no token in the session.
        assertNull(UserSession.jwtToken)
        // The code that was sent still works.
        screen.type(sent)
        assertTrue(screen.tap("VERIFICAR CÓDIGO"))
        assertTrue(screen.waitFor("Bienvenido a Viajemos"))
    }

    @Test
    fun aNumberThatIsNotTenDigitsStartingWith3GetsNoCode() {
        start()
        assertTrue(screen.tap("Iniciar sesión"))
        // Each number breaks the rule in a different way: it starts with 2, it has nine digits, or
        // it has eleven.
        for (number in listOf("2001234567", "300123456", "30012345678")) {
            screen.type(number)
            assertTrue(screen.tap("RECIBIR CÓDIGO POR WHATSAPP"))
            Thread.sleep(200)
            assertEquals("Ingresa un celular válido de 10 dígitos (ej. 300 123 4567)", ShadowToast.getTextOfLatestToast())
            assertTrue(screen.texts().contains("Ingresa tu número"))
        }
        // None of the three numbers got an entry in the code store.
        assertTrue(store.otpCodes.keys.none { it in listOf("2001234567", "300123456", "30012345678") })
    }

    @Test
    fun aNewNumberCompletesTheAccountWithNameFaceAndConsent() {
        start()
        register("3151112233", "Marta Ruiz")
        assertTrue(screen.waitFor("Bienvenido a Viajemos"))
        val marta = store.byPhone("3151112233")
        assertNotNull(marta)
        assertEquals("Marta Ruiz", marta!!.fullName)
        assertEquals("passenger", marta.userType)
        assertTrue(marta.biometricConsent)
        // A selfie hash on the stored user shows the face photo reached the backend.
        assertNotNull(marta.selfieHash)
        // With no e-mail given the app makes one from the number.
        assertEquals("3151112233@mail.example", marta.email)
        assertEquals(marta.id.toString(), UserSession.userId)
        assertEquals(marta.id.toString(), store.userForToken(UserSession.jwtToken!!)?.id?.toString())
        assertEquals("Marta Ruiz", UserSession.userName)
    }

    @Test
    fun theAccountIsNotSentWithoutNameFaceOrConsent() {
        start()
        SignIn.withCode(screen, "3151112233")
        assertTrue(screen.waitFor("Completa tu registro"))
        // No name.
        assertTrue(screen.tap("Autorizo a Tordaren"))
        assertTrue(screen.tap("FINALIZAR REGISTRO"))
        // The name is checked first, and the missing name is reported as a toast.
        assertEquals("El nombre es obligatorio", ShadowToast.getTextOfLatestToast())
        // No face photo.
        screen.type("Marta Ruiz", 1)
        assertTrue(screen.tap("FINALIZAR REGISTRO"))
        // A missing photo is reported as text inside the form, not as a toast.
        assertTrue(screen.texts().contains("Tómate la foto de tu rostro con la cámara: es obligatoria"))
        // No consent: the button does nothing.
        takeFacePhoto()
        // This second tap unticks the consent ticked before the name check, so consent is now off.
        assertTrue(screen.tap("Autorizo a Tordaren"))
        screen.tap("FINALIZAR REGISTRO")
        // The tap's result is not asserted. The pause and idle let any request the tap might have
        // started finish before the store is checked.
        Thread.sleep(300)
        screen.idle()
        assertTrue(screen.texts().contains("Completa tu registro"))
        // None of the three attempts created an account.
        assertTrue(store.users.isEmpty())
    }

    @Test
    fun theSameFaceCannotOpenASecondAccount() {
        start()
        register("3151112233", "Marta Ruiz")
        assertTrue(screen.waitFor("Bienvenido a Viajemos"))
        // The same person on another phone, with another number.
        RuntimeEnvironment.getApplication().getSharedPreferences("tordaren_secure_prefs", 0).edit().clear().commit()
        Phone.prepare()
        start()
        register("3164445566", "Marta R.")
        assertTrue(screen.texts().toString(), screen.waitFor("una cuenta por persona"))
        assertNull(store.byPhone("3164445566"))
        assertNull(UserSession.jwtToken)
    }

    @Test
    fun aDriverWithNoEmailSwitchingToPassengerGoesThroughTheProfileFormToTheMap() {
        store.newUser("3109876543").apply { fullName = "Luis"; userType = "driver"; isApproved = true; selfieUrl = "http://localhost/uploads/l.jpg" }
        start()
        SignIn.withCode(screen, "3109876543")
        assertTrue(screen.waitFor("Bienvenido a Viajemos"))
        // The legal gate has its own test: its documents are taken as accepted, as its Accept does.
        UserSession.setLegalAccepted(true)
        // Rebuilding the activity makes it start again with the legal documents already accepted
        // in the session.
        controller.pause().stop().destroy()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        screen = Screen(activity)
        screen.tap("Ahora no")
        assertTrue(screen.waitFor("Desconectado"))
        screen.openSideMenu()
        assertTrue(screen.tap("Modo pasajero"))
        // No e-mail stored: user_registration, whose start effect passes a signed-in user on to the map.
        assertTrue(screen.waitFor("¿A dónde vas?"))
        assertEquals("passenger", UserSession.userType)
        // Switching to passenger mode keeps the single account; no second user is created.
        assertEquals(1, store.users.size)
    }

    @Test
    fun afterSignInTheSocketCarriesTheServersEventsToTheirStreams() {
        val ana = store.newUser("3001234567").apply {
            fullName = "Ana Gómez"; email = "ana@correo.co"; isApproved = true; selfieUrl = "http://localhost/uploads/a.jpg"
        }
        start()
        SignIn.withCode(screen, "3001234567")
        assertTrue(screen.waitFor("Bienvenido a Viajemos"))
        // The server lists a client under the user's id once the socket has authenticated with the
        // session token.
        assertTrue("the socket signs in with the session's token", screen.waitUntil { TestBackend.server.clients[ana.id] != null })
        // Thread-safe lists, because the collectors may add from whichever thread emits while the
        // test thread reads.
        val wallet = CopyOnWriteArrayList<Any?>()
        val offers = CopyOnWriteArrayList<Any?>()
        val trip = CopyOnWriteArrayList<Any?>()
        // With the Unconfined dispatcher each collect starts in the calling thread and runs until
        // it first suspends, so all three subscribers are in place before the events below are
        // emitted.
        val listening = CoroutineScope(Dispatchers.Unconfined).launch {
            launch { LocationService.octodenaryRateLimiter.collect { wallet.add(it) } }
            launch { LocationService.secondaryRateLimiter.collect { offers.add(it) } }
            launch { LocationService.senaryRateLimiter.collect { trip.add(it) } }
        }
        TestBackend.server.emitTo(ana.id, "wallet_updated", mapOf("balance" to 5000))
        TestBackend.server.emitTo(ana.id, "offer_received", mapOf("driverId" to 7, "price" to 9000))
        TestBackend.server.emitTo(ana.id, "driver_arrived", mapOf("tripId" to 12))
        screen.waitUntil { wallet.isNotEmpty() && offers.isNotEmpty() && trip.isNotEmpty() }
        // Cancelling stops the collectors before single() checks that each list got exactly one
        // event.
        listening.cancel()
        assertEquals(5000, (wallet.single() as JSONObject).getInt("balance"))
        // An offer with no offerPrice is offered at the passenger's price.
        assertEquals("9000", (offers.single() as JSONObject).getString("offerPrice"))
        // A driver_arrived event comes out on its stream with status "arrived".
        assertEquals("arrived", (trip.single() as JSONObject).getString("status"))
    }
}
