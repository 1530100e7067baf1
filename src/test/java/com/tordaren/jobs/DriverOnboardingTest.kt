/*
 * Robolectric tests that drive MainActivity through a Screen helper against the in-process
 * TestBackend, covering the driver sign-up form and its saved draft, the document review that
 * approves or rejects a driver, and the face check before going online. Each test first seeds the
 * backend store with a user, and for drivers a DriverFile of documents. signIn then launches the
 * app, signs in by code, passes the legal gate and relaunches, so the app starts from a stored
 * session. phone() must run before each test to reset static state, and noAccountsLeft empties the
 * store and clears the face property afterwards.
 */
package com.tordaren.jobs

import android.Manifest
import android.graphics.Bitmap
import androidx.camera.core.CameraScene
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.core.content.FileProvider
import backend.DriverDoc
import backend.DriverFile
import backend.User
import backend.driverDocKinds
import backend.startDocReview
import com.tordaren.MainActivity
import com.tordaren.host.Phone
import com.tordaren.host.Screen
import com.tordaren.host.SignIn
import com.tordaren.services.LocationService
import com.tordaren.ui.TordarenColors
import com.tordaren.host.TestBackend
import com.tordaren.utils.DriverDraftStore
import com.tordaren.utils.UserSession
import java.io.ByteArrayOutputStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** Becoming a driver: registration, waiting for approval, documents and their review. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class DriverOnboardingTest {
    /**
     * Both are getters, so every access reads TestBackend.server again instead of keeping one
     * instance in the test object.
     */
    private val server get() = TestBackend.server
    private val store get() = server.store
    /**
     * launch replaces app and activity on every start; close and DriverDraftStore always act on
     * the activity launched last.
     */
    private lateinit var app: ActivityController<MainActivity>
    private lateinit var activity: MainActivity
    private lateinit var screen: Screen

    @Before
    fun phone() {
        Phone.prepare()
        // Emptying users and drivers leaves only the accounts a test creates, which is why
        // store.drivers.values.single() finds exactly one file.
        store.users.clear(); store.drivers.clear()
        // Each test's phone starts with the location service stopped (the JVM keeps its static state).
        LocationService.running = false
        // The camera was allowed before (asking for it is the sign-up's test).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // FileProvider keeps the roots it read in a static cache; each test's app has its own folders.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    @After
    fun noAccountsLeft() { store.users.clear(); store.drivers.clear(); System.clearProperty("tordaren.face") }

    /**
     * Every account uses the phone number that signIn types. A passenger is approved at once and a
     * driver is not, and that choice decides which start screen signIn waits for.
     */
    private fun account(type: String = "passenger"): User = store.newUser("3001234567").apply {
        fullName = "Ana Gómez"; email = "ana@correo.co"; passwordHash = store.hashPassword("clave1234")
        userType = type; isApproved = type == "passenger"; selfieUrl = "http://localhost/uploads/a.jpg"
    }

    /** A driver whose documents were sent, all readable but [without]; their review starts now. */
    private fun driverWithDocs(vararg without: String): User = account("driver").also { u ->
        val file = DriverFile(u.id)
        // Every kind in driverDocKinds gets a 1200×900 document unless its key is in without. So
        // driverWithDocs("soat") stores the file without the SOAT, which the review then treats as
        // missing.
        driverDocKinds.filter { it.key !in without }.forEach { file.docs[it.key] = DriverDoc("http://localhost/uploads/d.jpg", 1200, 900) }
        store.drivers[u.id] = file
        // The review starts only after the file is in store.drivers, so the review sees the
        // documents just added.
        server.startDocReview(u, file)
    }

    private fun launch() {
        // setup() takes the new activity through create, start, resume and visible, so the first
        // screen is composed before any query.
        app = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = app.get()
        // A fresh Screen wraps each new activity, so every helper queries the window that is
        // currently showing.
        screen = Screen(activity)
    }

    private fun open() {
        launch()
        // Every launch after sign-in is expected to offer "Ahora no". The assertion fails the test
        // if that prompt is absent, and the tap dismisses it.
        assertTrue(screen.tap("Ahora no"))
    }

    /** The user closes the app: its activity ends and its window goes. */
    private fun close() {
        // finish marks the activity as finishing before the controller's lifecycle calls tear it
        // down.
        activity.finish()
        app.pause().stop().destroy()
    }

    /** Signs Ana in with the WhatsApp code, takes the legal documents as accepted, and opens the app again. */
    private fun signIn() {
        launch()
        SignIn.byWhatsApp(screen, "3001234567")
        SignIn.pastTheLegalGate(screen)
        // Relaunching after sign-in makes the next start read the stored session, not the state
        // left by the sign-in flow.
        close()
        open()
        // The expected screen follows the session: a non-driver gets the destination prompt, an
        // approved driver the offline dashboard, and an unapproved driver the audit screen. The
        // current texts serve as the failure message.
        assertTrue(screen.texts().toString(), screen.waitFor(if (UserSession.userType != "driver") "¿A dónde vas?" else if (UserSession.isApproved) "Desconectado" else "Perfil en Auditoría"))
    }

    /** Types into the text field labelled [label]. */
    private fun fill(label: String, text: String) {
        // Idling before the search lets pending recomposition settle, and idling after lets the
        // new text reach the UI before the next step.
        screen.idle()
        // The first node that both accepts SetText and shows the label is used; first throws if no
        // field matches.
        screen.nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null && screen.shows(it, label) }
            .config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text))
        screen.idle()
    }

    /** Opens the drop-down labelled [label] (a field covered by a tap layer) and picks [option]. */
    private fun pick(label: String, option: String) {
        // openMenu's result is compared with true, so both false and null fail the test.
        assertEquals(true, screen.openMenu(label))
        screen.pickFromMenu(option)
    }

    /**
     * n chooses among repeated labels: the n-th occurrence is scrolled to, tapped and
     * photographed, and a failed picture fails the test.
     */
    private fun photo(text: String, n: Int = 1) { assertTrue(screen.scrollTo(text, n)); screen.tapNth(text, n); assertTrue(screen.takePicture()) }

    @Test
    fun theRegistrationDraftComesBackUntilItIsAWeekOld() {
        account()
        signIn()
        screen.openSideMenu()
        assertTrue(screen.tap("Modo conductor"))
        fill("Número de Cédula", "1012345678")
        fill("Placa", "ABC123")
        photo("SOAT vigente")
        // The app is closed and opened again.
        screen.wait(1.0)
        close()
        open()
        screen.openSideMenu()
        assertTrue(screen.tap("Modo conductor"))
        // The delete-draft button shows and the typed ID number and plate are back, so the draft
        // survived a full close and relaunch.
        assertTrue(screen.waitFor("Borrar borrador"))
        assertTrue(screen.texts().containsAll(listOf("1012345678", "ABC123")))
        // Eight days later the draft is gone.
        close()
        // The draft's stored time is moved back 8 × 24 × 3600 × 1000 = 691,200,000 ms, which is
        // eight days and past a week. commit writes it synchronously, before the app opens again.
        DriverDraftStore.getPreferences(activity).edit().putLong("fecha", System.currentTimeMillis() - 8L * 24 * 3600 * 1000).commit()
        open()
        screen.openSideMenu()
        assertTrue(screen.tap("Modo conductor"))
        // With the short 0.5 s wait, the delete button's absence is checked quickly; the texts
        // then confirm that neither value was restored.
        assertFalse(screen.waitFor("Borrar borrador", 0.5))
        val texts = screen.texts()
        assertFalse(texts.toString(), texts.contains("1012345678") || texts.contains("ABC123"))
    }

    @Test
    fun aWaitingDriverMovesOnOnceTheReviewApprovesTheDocuments() {
        driverWithDocs()
        signIn()
        assertTrue(screen.texts().toString(), screen.waitFor("Perfil en Auditoría"))
        // The store is polled until the review approves the file. The app only learns of it when
        // the driver retries.
        assertTrue(screen.waitUntil { store.drivers.values.single().status == "approved" })
        assertTrue(screen.tap("Reintentar Autenticación"))
        assertTrue(screen.waitFor("Desconectado"))
        assertTrue(UserSession.isApproved)
    }

    @Test
    fun aMissingDocumentIsSentFromTheDocumentsScreenAndTheReviewApprovesIt() {
        // With the SOAT left out, the review ends with the file rejected.
        driverWithDocs("soat")
        signIn()
        assertTrue(screen.waitUntil { store.drivers.values.single().status == "rejected" })
        // Resetting ShadowToast means the next reads see only a toast shown after the retry.
        ShadowToast.reset()
        assertTrue(screen.tap("Reintentar Autenticación"))
        assertTrue(screen.waitFor("Perfil en Auditoría"))
        assertTrue(screen.waitUntil { ShadowToast.getTextOfLatestToast() != null })
        // A rejected file keeps the audit screen on a retry, with a toast saying the profile is
        // still under review.
        assertEquals("Tu perfil sigue en revisión.", ShadowToast.getTextOfLatestToast())
        assertTrue(screen.tap("SALIR DE LÍNEA"))
        assertTrue(screen.waitFor("Hay documentos por corregir", 15.0))
        assertTrue(screen.texts().contains("• Falta: SOAT."))
        photo("Tomar foto")
        assertTrue(screen.texts().contains("Foto nueva lista para enviar."))
        assertTrue(screen.tap("Enviar a revisión"))
        assertTrue(screen.waitFor("Estamos revisando tus documentos"))
        // The screen asks again every 10 seconds while the review runs.
        assertTrue(screen.waitFor("Desconectado", 15.0))
        assertTrue(UserSession.isApproved)
    }

    @Test
    fun aPhotoTooSmallToReadIsRejectedWithItsReason() {
        driverWithDocs("soat")
        signIn()
        assertTrue(screen.tap("SALIR DE LÍNEA"))
        assertTrue(screen.waitFor("Hay documentos por corregir", 15.0))
        screen.tapNth("Tomar foto", 1)
        // At 200×150 the picture is far smaller than the 1200×900 documents the review accepts, so
        // the review names the SOAT as unreadable and the file stays rejected.
        assertTrue(screen.takePicture(200, 150))
        assertTrue(screen.tap("Enviar a revisión"))
        assertTrue(screen.waitFor("• SOAT: no se puede leer.", 15.0))
        assertTrue(screen.texts().contains("Tomar de nuevo"))
        assertFalse(UserSession.isApproved)
        assertEquals("rejected", store.drivers.values.single().status)
    }

    @Test
    fun aPassengerRegistersAsADriverWithVehicleAndDocuments() {
        val ana = account()
        signIn()
        screen.openSideMenu()
        assertTrue(screen.tap("Modo conductor"))
        // The account's data fill the form, its phone too (GET api/profile/me/datos).
        assertTrue(screen.waitFor("3001234567"))
        assertTrue(screen.texts().containsAll(listOf("Registro de Conductor", "Ana Gómez", "ana@correo.co")))
        assertTrue(screen.tap("Hombre"))
        fill("Número de Cédula", "1012345678")
        // The plate is typed in lower case, but the file stores "ABC123", so the form upper-cases
        // it before sending.
        fill("Placa", "abc123")
        fill("Color", "Rojo")
        assertTrue(screen.tap("Automóvil"))
        // The chosen type's chip is filled with the accent: its label is drawn in another colour.
        val chosen = screen.nodes().first { screen.shows(it, "Automóvil") && it.config.getOrNull(SemanticsProperties.Text) != null }
        // GetTextLayoutResult fills the list with the chip label's layouts; single() requires
        // exactly one.
        val label = ArrayList<TextLayoutResult>().also { chosen.config[SemanticsActions.GetTextLayoutResult].action?.invoke(it) }
        // Only a difference from Orange is checked, not which colour the chosen chip's label
        // actually uses.
        assertNotEquals(TordarenColors.Orange, label.single().layoutInput.style.color)
        // Typing part of the brand filters the catalogue, so the wanted brand can be scrolled to
        // and tapped.
        fill("Marca", "chev")
        assertTrue(screen.scrollTo("Chevrolet"))
        assertTrue(screen.tap("Chevrolet"))
        pick("Modelo", "Onix")
        pick("Año", "2022")
        // The chosen type again keeps brand and model; another type clears them and keeps the year.
        assertTrue(screen.tap("Automóvil"))
        assertTrue(screen.texts().contains("Onix"))
        assertTrue(screen.tap("Moto"))
        assertFalse(screen.texts().toString(), screen.texts().contains("Onix"))
        assertTrue(screen.texts().contains("2022"))
        assertTrue(screen.tap("Automóvil"))
        // A brand the catalogue lacks is "Otra", written in by hand.
        fill("Marca", "Zotye")
        assertTrue(screen.tap("Otra"))
        fill("Marca", "chev")
        assertTrue(screen.scrollTo("Chevrolet"))
        assertTrue(screen.tap("Chevrolet"))
        pick("Modelo", "Onix")
        // Comfort needs a 2019+ car with working air conditioning.
        assertFalse(screen.texts().contains("Elegible Confort"))
        assertTrue(screen.scrollTo("Mi vehículo tiene aire acondicionado funcional"))
        assertTrue(screen.tap("Mi vehículo tiene aire acondicionado funcional"))
        assertTrue(screen.texts().contains("Elegible Confort"))
        // Three documents each have a "Frente" and a "Reverso" photo, taken as occurrences 1 to 3.
        // With the four single photos after them, ten pictures are taken.
        for (n in 1..3) { photo("Frente", n); photo("Reverso", n) }
        photo("SOAT vigente"); photo("Revisión técnico-mecánica"); photo("Delante"); photo("Atrás")
        assertTrue(screen.scrollTo("Autorizo a Tordaren"))
        assertTrue(screen.tap("Autorizo a Tordaren"))
        ShadowToast.reset()
        assertTrue(screen.scrollTo("Enviar Registro"))
        assertTrue(screen.tap("Enviar Registro"))
        // Now a driver waiting for the review.
        assertTrue(ShadowToast.getTextOfLatestToast() + screen.texts(), screen.waitFor("Perfil en Auditoría"))
        assertEquals("¡Registro enviado! Espera la aprobación del administrador.", ShadowToast.getTextOfLatestToast())
        assertEquals("driver", ana.userType)
        val file = store.drivers.getValue(ana.id)
        // Choosing "Automóvil" is stored as vehicle type "CARRO", and the plate arrives
        // upper-cased.
        assertEquals(listOf("ABC123", "Rojo", "CARRO", "Chevrolet", "Onix", "2022"), listOf(file.plate, file.color, file.vehicleType, file.brand, file.model, file.year))
        // The file ends up with exactly one document per kind in driverDocKinds, no more and no
        // fewer.
        assertEquals(driverDocKinds.map { it.key }.toSet(), file.docs.keys)
        assertEquals("1012345678", ana.idNumber)
    }

    /** An approved driver on the dashboard, with location allowed; [face] is their face checkpoint so far. */
    private fun approvedDriver(face: DriverFile.() -> Unit = {}): User = driverWithDocs().also { u ->
        u.isApproved = true
        // The user and the file are both marked approved before signIn, so signIn waits for the
        // offline dashboard.
        store.drivers.getValue(u.id).apply { status = "approved"; face() }
        signIn()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        assertTrue(screen.tap("Desconectado"))
        assertTrue(screen.waitFor("Activa tu ubicación"))
        // Index -1 taps the last "Activar ubicación" on screen.
        screen.tapNth("Activar ubicación", -1)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the camera's pictures show the faces
    fun goingOnlineTakesTheFaceCheckAndThenStartsTheService() {
        val ana = approvedDriver()
        assertTrue(screen.texts().toString(), screen.waitFor("Verificación de selfi"))
        // Ana's face as sign-up kept it; Pedro stands before the camera first.
        System.setProperty("tordaren.face", "Ana")
        // A 640×480 camera picture is JPEG-encoded at quality 80 while the face property names the
        // account holder. It is saved as an upload named with the user's id, and its URL becomes
        // the reference selfie.
        ana.selfieUrl = server.saveUpload("ana_${ana.id}.jpg", ByteArrayOutputStream().also { CameraScene.picture(640, 480).compress(Bitmap.CompressFormat.JPEG, 80, it) }.toByteArray())
        // The face property is switched before the first selfie, so the picture the camera takes
        // shows someone else.
        System.setProperty("tordaren.face", "Pedro")
        // The consent box, then the selfie: the authorization is stored and the camera explained first.
        screen.nodes().last { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }.config[SemanticsActions.OnClick].action?.invoke()
        assertTrue(screen.tap("Tomar selfie"))
        assertTrue(screen.waitFor("Continuar"))
        assertTrue(screen.tap("Continuar"))
        screen.tapShutter()
        // The mismatched face is refused with a retry message and the driver stays offline.
        assertTrue(screen.texts().toString(), screen.waitFor("No pudimos verificar tu selfie. Inténtalo de nuevo."))
        // The face property is set back to the account holder, so the second selfie matches the
        // reference picture.
        System.setProperty("tordaren.face", "Ana")
        assertTrue(screen.tap("Tomar selfie"))
        assertTrue(screen.waitFor("Continuar"))
        assertTrue(screen.tap("Continuar"))
        screen.tapShutter()
        assertTrue(screen.waitFor("Disponible"))
        assertEquals("¡Identidad verificada! Estás En Línea.", ShadowToast.getTextOfLatestToast())
        // Going online starts LocationService, the first service recorded by the shadow
        // application.
        assertEquals(LocationService::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedService.component!!.className)
        assertEquals("verified", store.drivers.getValue(ana.id).faceStatus)
        // Consent to the face check is stored among the optional consents under
        // "biometria_conductor".
        assertTrue(store.optionalConsents[ana.id].orEmpty().contains("biometria_conductor"))
    }

    @Test
    fun aFaceCheckTheServerNoLongerHoldsTakesTheDriverOffline() {
        // Consent is given and the face is already verified, so going online should start the
        // service without a new check.
        val ana = approvedDriver { faceConsent = true; faceStatus = "verified" }
        // Verified before: going online starts the service with no new check.
        assertTrue(screen.texts().toString(), screen.waitUntil { "Disponible" in screen.texts() })
        // The test waits until the app's socket is registered, so emitTo can reach it.
        assertTrue(screen.waitUntil { server.clients.containsKey(ana.id) })
        // The store is changed before the event goes out, so any status the app then fetches
        // agrees with the event.
        store.drivers.getValue(ana.id).faceStatus = "rejected"
        server.emitTo(ana.id, "face_status_update", mapOf("ok" to false, "status" to "rejected"))
        assertTrue(screen.waitUntil { "Desconectado" in screen.texts() })
        assertEquals("Tu verificación de identidad ya no está vigente", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aDriverOutOfFaceCheckAttemptsStaysOffline() {
        // A rejected status with three attempts used already puts the driver at the daily limit
        // before any selfie.
        approvedDriver { faceConsent = true; faceStatus = "rejected"; faceAttempts = 3 }
        assertTrue(screen.texts().toString(), screen.waitFor("Alcanzaste el límite de intentos de hoy"))
        assertFalse(screen.enabled("Tomar selfie"))
        assertTrue(screen.tap("Cerrar"))
        assertTrue(screen.texts().contains("Desconectado"))
        // Nothing tracks and no service was started, so the driver stays fully offline.
        assertFalse(LocationService.isTracking)
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).nextStartedService)
    }
}
