/*
 * Runs the screens that come before and around the map under Robolectric: the gate that accepts
 * the legal documents, the gate that asks for a face photo, the profile's change request, the
 * privacy screen and account deletion. Each test creates a passenger in the backend store, starts
 * MainActivity and signs in by WhatsApp code through the shared helpers. It then taps through the
 * screens by their visible texts. Setup resets the legal documents to their first versions and
 * empties the store's accounts, so versions published and accounts made in one test do not carry
 * into the next. Assertions read the server's store, UserSession's secure preferences and the
 * latest toast.
 */
package com.tordaren.jobs

import android.graphics.Bitmap
import android.Manifest
import android.graphics.Color
import backend.User
import backend.loadLegalDocs
import backend.publishLegalDoc
import backend.rejectProfilePhoto
import com.tordaren.MainActivity
import com.tordaren.host.Phone
import com.tordaren.host.Screen
import com.tordaren.host.SignIn
import com.tordaren.host.TestBackend
import com.tordaren.utils.UserSession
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Legal consent gate, face photo gate, my profile, privacy and my data. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class LegalProfileTest {
    private val server get() = TestBackend.server
    private val store get() = server.store
    private lateinit var activity: MainActivity
    private lateinit var screen: Screen

    @Before
    fun phone() {
        Phone.prepare()
        // Empties the accounts left in the shared store by earlier tests in the same process, so
        // each test's phone number starts fresh.
        store.users.clear()
        // Each test starts from the documents of the data file, in their first versions.
        loadLegalDocs().forEach { store.legalDocs[it.id] = it }
        // The camera permission is granted up front, so the photo gate and the profile camera
        // never stop at the system's question.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
    }

    @After
    fun noAccountsLeft() = store.users.clear()

    /** A passenger account made earlier; with [legal] its documents are already accepted on the server. */
    private fun passenger(phone: String, photo: Boolean = true, legal: Boolean = false): User = store.newUser(phone).apply {
        fullName = "Ana Gómez"; email = "ana@correo.co"; isApproved = true
        if (photo) selfieUrl = "http://localhost/uploads/a.jpg"
        // Builds, for each mandatory document only, a map from its id to its current version. This
        // has the same shape as the accepted map the first test asserts after a real accept.
        if (legal) store.legalAccepted[id] = store.legalDocs.values.filter { it.obligatorio }.associateTo(HashMap()) { it.id to it.version }
    }

    /** Starts the app, goes past the explainer and the terms, and signs in by WhatsApp code. */
    private fun signIn(phone: String) {
        // setup() takes the activity through create, start and resume, so a fresh app runs on each
        // sign-in.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        screen = Screen(activity)
        SignIn.byWhatsApp(screen, phone)
    }

    /** On the first legal gate: ticks the consent and accepts. */
    private fun acceptLegal() {
        assertTrue(screen.waitFor("Bienvenido a Viajemos"))
        assertTrue(screen.tap("Acepto los documentos anteriores"))
        assertTrue(screen.tap("Aceptar y continuar"))
    }

    @Test
    fun aNewUserReadsAndAcceptsTheLegalDocumentsThenReachesTheMap() {
        val ana = passenger("3001234567")
        signIn("3001234567")
        assertTrue(screen.waitFor("Términos y condiciones"))
        assertTrue(screen.texts().contains("Política de tratamiento de datos personales"))
        // A document opens in full, its markdown drawn.
        assertTrue(screen.tap("Términos y condiciones"))
        assertTrue(screen.waitFor("Uso del servicio"))
        // Closes the full-document dialog with Back. idle() then lets the gate settle before the
        // consent is ticked.
        ShadowDialog.getLatestDialog().onBackPressed()
        screen.idle()
        acceptLegal()
        assertTrue(screen.waitFor("¿A dónde vas?"))
        assertEquals(mapOf("terminos" to "1.0", "politica_datos" to "1.0"), store.legalAccepted[ana.id])
        // After the gate passes, the app records in its secure preferences which user id passed
        // it.
        assertEquals(ana.id.toString(), UserSession.securePrefs!!.getString("legal_ok_user", null))
    }

    @Test
    fun documentsChangedWhileReadingAreShownAgainAndANewVersionReopensTheGate() {
        val ana = passenger("3001234567")
        signIn("3001234567")
        assertTrue(screen.waitFor("Términos y condiciones"))
        // The terms change on the server while Ana reads: her accept names the old version (409).
        server.publishLegalDoc("terminos", "# Términos y condiciones\n\nSegunda versión de ejemplo.")
        acceptLegal()
        assertTrue(screen.waitFor("Los documentos se acaban de actualizar"))
        // A refused accept stores nothing on the server, so the gate must be accepted again with
        // the reloaded documents.
        assertNull(store.legalAccepted[ana.id])
        acceptLegal()
        assertTrue(screen.waitFor("¿A dónde vas?"))
        // Only the changed document moves to 1.1; the data policy stays at 1.0.
        assertEquals(mapOf("terminos" to "1.1", "politica_datos" to "1.0"), store.legalAccepted[ana.id])
        // Later the data policy changes: the server asks the signed-in app to accept that one again.
        server.publishLegalDoc("politica_datos", "# Política de tratamiento de datos\n\nSegunda versión de ejemplo.")
        assertTrue(screen.waitFor("Actualizamos nuestros términos"))
        // The re-accept screen lists only the document whose version changed.
        assertTrue(screen.texts().contains("Política de tratamiento de datos personales"))
        assertFalse(screen.texts().contains("Términos y condiciones"))
        assertTrue(screen.tap("Acepto"))
        assertTrue(screen.waitFor("¿A dónde vas?"))
        assertEquals("1.1", store.legalAccepted[ana.id]!!["politica_datos"])
    }

    /** The photo gate's camera: "Tomar foto" opens the phone's camera app, which saves a picture. */
    private fun takeGatePhoto(shade: Int) {
        assertTrue(screen.tap("Tomar foto"))
        // A 40×40 picture filled with one colour. The two calls in the photo test use red and then
        // blue, so the saved photos differ.
        assertTrue(screen.takePicture(photo = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(shade) }))
    }

    @Test
    fun aUserWithNoFacePhotoTakesOneBeforeTheMapAndAgainWhenItIsRejected() {
        val ana = passenger("3001234567", photo = false, legal = true)
        signIn("3001234567")
        // The documents were accepted before: the legal gate passes on by itself, to the photo gate.
        assertTrue(screen.waitFor("Tu foto de perfil"))
        // Saving before any photo is taken leaves the gate open.
        assertTrue(screen.tap("Guardar"))
        assertTrue(screen.texts().contains("Tu foto de perfil"))
        takeGatePhoto(Color.RED)
        assertTrue(screen.tap("Guardar"))
        assertTrue(screen.waitFor("¿A dónde vas?"))
        assertNotNull(ana.selfieUrl)
        // Once the photo is saved, the app clears its marker of a user with a missing photo.
        assertNull(UserSession.securePrefs!!.getString("foto_falta_user", null))
        // The server rejects it: the gate opens over the map, and a saved new photo goes back there.
        server.rejectProfilePhoto(ana.id, "La foto está borrosa.")
        assertTrue(screen.waitFor("Tu foto de perfil"))
        takeGatePhoto(Color.BLUE)
        assertTrue(screen.tap("Guardar"))
        assertTrue(screen.waitFor("¿A dónde vas?"))
        assertNotNull(ana.selfieUrl)
    }

    /** Signs in a passenger whose documents are accepted and opens "Mi perfil" from the menu. */
    private fun openProfile(ana: User) {
        signIn(ana.phone)
        assertTrue(screen.waitFor("¿A dónde vas?"))
        screen.openSideMenu()
        assertTrue(screen.tap("Mi perfil"))
        assertTrue(screen.waitFor("ana@correo.co"))
    }

    @Test
    fun aPassengerAsksToChangeEmailAndPhotoThenThePhotoIsLockedForTheMonth() {
        val ana = passenger("3001234567", legal = true)
        openProfile(ana)
        // The phone number shows masked, with only its last four digits.
        assertTrue(screen.texts().containsAll(listOf("Ana Gómez", "******4567", "Toca la foto para tomar una nueva")))
        assertTrue(screen.type("ana.gomez@correo.co", 1))
        assertTrue(screen.tap("Foto de perfil"))
        assertTrue(screen.waitFor("Alinea tu rostro"))
        screen.tapShutter()
        assertTrue(screen.waitFor("Nueva foto lista"))
        // Clears earlier toasts, so the final check sees only the toast from tapping the locked
        // photo.
        ShadowToast.reset()
        assertTrue(screen.tap("Guardar cambios"))
        // Waits until the change request reaches the server before reading it.
        screen.waitUntil { store.profileRequests[ana.id] != null }
        val asked = store.profileRequests[ana.id]!!
        assertEquals("ana.gomez@correo.co", asked.newEmail)
        assertNotNull(asked.photoUrl)
        // Nothing changes before review.
        assertEquals("ana@correo.co", ana.email)
        assertTrue(screen.waitFor("¿A dónde vas?"))
        screen.openSideMenu()
        assertTrue(screen.tap("Mi perfil"))
        assertTrue(screen.waitFor("Foto bloqueada este mes"))
        // The lock counts 30 days from the request just made.
        assertTrue(screen.texts().contains("Podrás cambiar tu foto de nuevo en 30 día(s)."))
        assertTrue(screen.texts().contains("Tu foto está en revisión. Te avisaremos el resultado."))
        assertTrue(screen.tap("Foto de perfil"))
        assertEquals("Solo puedes cambiar tu foto una vez al mes. Podrás hacerlo en 30 día(s).", ShadowToast.getTextOfLatestToast())
    }

    /** From "Mi perfil", its second action: "Privacidad y mis datos". */
    private fun openPrivacy(ana: User) {
        openProfile(ana)
        // Leaving the profile's edit with "Cancelar" brings up its next action, the privacy
        // screen.
        assertTrue(screen.tap("Cancelar"))
        assertTrue(screen.waitFor("Privacidad y mis datos"))
    }

    @Test
    fun aPassengerFilesARightsRequestRevokesTheFaceConsentAndDeletesTheAccount() {
        // Consent starts as true, so revoking it can be seen turning the flag false.
        val ana = passenger("3001234567", legal = true).apply { biometricConsent = true }
        openPrivacy(ana)
        assertTrue(screen.tap("Reclamo"))
        assertTrue(screen.type("Mi correo está mal escrito en la app.", 1))
        assertTrue(screen.tap("Enviar solicitud"))
        // The confirmation shows the request's number with a "PQR-" prefix. The list below it then
        // shows the type next to the number.
        assertTrue(screen.waitFor("Solicitud radicada: PQR-"))
        assertTrue(screen.waitFor("reclamo · PQR-"))
        // Exactly one request is stored for the account, holding the typed text.
        assertEquals("Mi correo está mal escrito en la app.", store.privacyRequests[ana.id]!!.single().detalle)
        assertTrue(screen.tap("Retirar autorización"))
        assertTrue(screen.tap("Retirar"))
        assertTrue(screen.waitFor("Autorización revocada."))
        assertFalse(ana.biometricConsent)
        // The delete button lies below the visible part of the screen and has to be scrolled to.
        assertTrue(screen.scrollTo("Eliminar mi cuenta"))
        assertTrue(screen.tap("Eliminar mi cuenta"))
        assertTrue(screen.type("ELIMINAR", 1))
        assertTrue(screen.tap("Eliminar"))
        // After deletion the app returns to account creation, the account is gone from the store
        // and the session token is cleared.
        assertTrue(screen.waitFor("Crear cuenta"))
        assertNull(store.users[ana.id])
        assertNull(UserSession.jwtToken)
    }

    @Test
    fun theAccountIsNotDeletedWithoutELIMINAROrWithMoneyInTheWallet() {
        // A non-zero wallet balance makes the server refuse deletion.
        val ana = passenger("3001234567", legal = true).apply { walletBalance = 5000.0 }
        openPrivacy(ana)
        assertTrue(screen.scrollTo("Eliminar mi cuenta"))
        assertTrue(screen.tap("Eliminar mi cuenta"))
        assertTrue(screen.type("borrar", 1))
        // The button stays disabled until the field holds exactly ELIMINAR; another word such as
        // "borrar" is not enough.
        assertFalse(screen.enabled("Eliminar"))
        assertTrue(screen.type("ELIMINAR", 1))
        assertTrue(screen.enabled("Eliminar"))
        assertTrue(screen.tap("Eliminar"))
        assertTrue(screen.waitFor("No puedes eliminar tu cuenta mientras tengas saldo en la billetera."))
        assertNotNull(store.users[ana.id])
        // A refused deletion keeps the user signed in.
        assertEquals(ana.id.toString(), UserSession.userId)
    }

    @Test
    fun aPassengerDeletesTheAccountFromTheMapMenu() {
        val ana = passenger("3001234567", legal = true).apply { walletBalance = 5000.0 }
        signIn(ana.phone)
        assertTrue(screen.waitFor("¿A dónde vas?"))
        // The server refuses while money is left in the wallet: the map says why.
        screen.openSideMenu()
        assertTrue(screen.tap("Eliminar cuenta"))
        assertTrue(screen.waitFor("¿Seguro que quieres eliminar tu cuenta?"))
        assertTrue(screen.tap("Eliminar"))
        // From the menu, the server's refusal shows as a toast instead of a screen message.
        assertTrue(screen.waitUntil { ShadowToast.getTextOfLatestToast() == "No puedes eliminar tu cuenta mientras tengas saldo en la billetera." })
        assertNotNull(store.users[ana.id])
        // Empties the wallet directly on the store's account, so the second attempt succeeds
        // without any app action.
        ana.walletBalance = 0.0
        screen.openSideMenu()
        assertTrue(screen.tap("Eliminar cuenta"))
        assertTrue(screen.tap("Eliminar"))
        assertTrue(screen.waitFor("Crear cuenta"))
        assertEquals("Tu cuenta fue eliminada.", ShadowToast.getTextOfLatestToast())
        assertNull(store.users[ana.id])
        assertNull(UserSession.jwtToken)
    }
}
