/*
 * Robolectric tests of the account flows, run against the shared in-process backend server. Each
 * test adds users to the server's store and drives MainActivity by visible labels through Screen.
 * It then checks both what the app keeps in UserSession and what the store now holds. Users are
 * cleared before and after each test because the store lives for the whole run. The helpers build
 * on each other: startAtSignIn reaches the sign-in screen, signIn and signUpForm fill numbered
 * text fields, toastAfter waits for an asynchronous server answer, and signedIn restarts the
 * activity with a session already in place.
 */
package com.tordaren.jobs

import android.Manifest
import backend.User
import com.tordaren.MainActivity
import com.tordaren.host.Phone
import com.tordaren.host.Screen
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** E-mail and password sign-in and sign-up, Google sign-in, password reset. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AccountTest {
    /**
     * Read through TestBackend on each access; its server starts once and is then shared by every
     * test class in the run.
     */
    private val store get() = TestBackend.server.store
    private lateinit var activity: MainActivity
    private lateinit var screen: Screen
    private lateinit var controller: ActivityController<MainActivity>

    @Before
    fun phone() {
        Phone.prepare()
        // The store outlives each test, so accounts left from earlier tests would otherwise make a
        // sign-up a duplicate or let a stale address sign in.
        store.users.clear()
    }

    @After
    fun noAccountsLeft() {
        store.users.clear()
        // Clears the property that gives the app a Google account, so only the test that sets it
        // sees one.
        System.clearProperty("tordaren.google")
    }

    /** An account with a password, as one made earlier. */
    private fun account(email: String, password: String, build: User.() -> Unit = {}): User =
        store.newUser("300" + (1000000..9999999).random()).apply {
            fullName = "Ana Gómez"; this.email = email; passwordHash = store.hashPassword(password)
            isApproved = true; selfieUrl = "http://localhost/uploads/a.jpg"
            build()
        }

    /** Starts the app and goes past the permission explainer and the terms to the sign-in screen. */
    private fun startAtSignIn() {
        // A second call in the same test first takes the previous activity through pause, stop and
        // destroy, so only one MainActivity is live at a time.
        if (::controller.isInitialized) controller.pause().stop().destroy()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        screen = Screen(activity)
        // Each tap must find its label in turn: the explainer, then the terms, then the welcome
        // screen's sign-in button.
        assertTrue(screen.tap("Ahora no"))
        assertTrue(screen.tap("Acepto"))
        assertTrue(screen.tap("Iniciar sesión"))
    }

    /** Does [action], then lets the app's requests to the backend come back until a toast shows; its text. */
    private fun toastAfter(action: () -> Unit): String? {
        // Resetting first keeps a toast from an earlier step from being taken for the answer. If
        // none arrives before waitUntil gives up, the result is null and the caller's assertEquals
        // fails.
        ShadowToast.reset()
        action()
        screen.waitUntil { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }

    private fun signIn(email: String, password: String) {
        // Fields are addressed by their position on the form: 1 is the e-mail, 2 the password.
        screen.type(email, 1)
        screen.type(password, 2)
        assertTrue(screen.tap("INICIAR SESIÓN"))
    }

    @Test
    fun signsInWithEmailAndPassword() {
        val ana = account("ana@correo.co", "clave1234") { userType = "driver" }
        startAtSignIn()
        assertTrue(screen.tap("Ingresar con correo y contraseña"))
        signIn("ana@correo.co", "clave1234")
        // An approved driver lands on the route resolveUserRoute / routeForScreen give: legal_gate/driver.
        assertTrue(screen.waitFor("Bienvenido a Viajemos"))
        // The token must map back, on the server, to the same user id.
        assertEquals(ana.id.toString(), UserSession.userId)
        assertEquals(ana.id.toString(), store.userForToken(UserSession.jwtToken!!)?.id?.toString())
        assertEquals("Ana Gómez", UserSession.userName)
        assertEquals("ana@correo.co", UserSession.userEmail)
        assertEquals("driver", UserSession.userType)
        assertTrue(UserSession.isApproved)
        assertEquals("legal_gate/driver", MainActivity.routeForScreen(MainActivity.resolveUserRoute("passenger")))
    }

    @Test
    fun aWrongPasswordAnUnknownAddressOrABadFormIsRefused() {
        account("ana@correo.co", "clave1234")
        startAtSignIn()
        assertTrue(screen.tap("Ingresar con correo y contraseña"))
        // A wrong password and an unknown address give the same message, so the message alone does
        // not tell which of the two was wrong.
        assertEquals("Usuario o contraseña incorrecta", toastAfter { signIn("ana@correo.co", "clave12345") })
        assertEquals("Usuario o contraseña incorrecta", toastAfter { signIn("otra@correo.co", "clave1234") })
        // Refused before anything is sent: not an address, a password under 6 characters.
        signIn("ana.correo.co", "clave1234")
        // Read directly, without toastAfter, because this check is made on the device before any
        // request is sent.
        assertEquals("Por favor, ingresa un correo válido", ShadowToast.getTextOfLatestToast())
        signIn("ana@correo.co", "clave")
        assertEquals("La contraseña debe tener al menos 6 caracteres", ShadowToast.getTextOfLatestToast())
        // Still on the form with no token, so none of the four attempts signed in.
        assertTrue(screen.texts().contains("INICIAR SESIÓN"))
        assertNull(UserSession.jwtToken)
    }

    private fun takeFacePhoto() {
        assertTrue(screen.tap("Tomar foto"))
        assertTrue(screen.tap("Continuar"))
        // The list screen.allow returns must be exactly the camera permission.
        assertEquals(listOf(Manifest.permission.CAMERA), screen.allow())
        assertTrue(screen.waitFor("Pon tu rostro dentro del círculo"))
        // After the shutter, the hint about tapping the photo to retake it shows that a photo is
        // held.
        screen.tapShutter()
        assertTrue(screen.waitFor("Toca la foto para repetirla"))
    }

    /** From the app's start to the e-mail sign-up form, filled in for Marta with [password]. */
    private fun signUpForm(password: String) {
        startAtSignIn()
        assertTrue(screen.tap("Ingresar con correo y contraseña"))
        assertTrue(screen.tap("Regístrate gratis"))
        screen.type("Marta Ruiz", 1)
        screen.type("3151112233", 2)
        screen.type("marta@correo.co", 3)
        // Fields 1 to 4 are name, phone, e-mail and password, in the form's order.
        screen.type(password, 4)
    }

    @Test
    fun signsUpWithEmailAndPassword() {
        signUpForm("secreta123")
        takeFacePhoto()
        assertTrue(screen.tap("Autorizo a Tordaren"))
        assertTrue(screen.tap("REGISTRARME"))
        assertTrue(screen.waitFor("Bienvenido a Viajemos"))
        val marta = store.byEmail("marta@correo.co")
        assertNotNull(marta)
        assertEquals("Marta Ruiz", marta!!.fullName)
        assertEquals("3151112233", marta.phone)
        // The stored hash must match the typed password, and the consent box ticked earlier is
        // saved as biometricConsent.
        assertTrue(store.checkPassword("secreta123", marta.passwordHash))
        assertTrue(marta.biometricConsent)
        assertEquals(marta.id.toString(), store.userForToken(UserSession.jwtToken!!)?.id?.toString())
    }

    @Test
    fun signUpNeedsEightCharactersAndTheFacePhoto() {
        signUpForm("secreta")
        assertTrue(screen.tap("Autorizo a Tordaren"))
        assertTrue(screen.tap("REGISTRARME"))
        // Sign-up asks for 8 characters where sign-in accepts 6. "secreta" has 7, so it passes
        // sign-in's rule but fails this one.
        assertEquals("La contraseña debe tener al menos 8 caracteres", ShadowToast.getTextOfLatestToast())
        screen.type("secreta123", 4)
        assertTrue(screen.tap("REGISTRARME"))
        // With a valid password, the missing face photo is the next check, and it is shown as
        // inline text rather than as a toast.
        assertTrue(screen.texts().contains("Tómate la foto de tu rostro con la cámara: es obligatoria"))
        // Gives any request that might have gone out time to reach the server before the store is
        // checked to hold no user.
        Thread.sleep(300)
        assertTrue(store.users.isEmpty())
    }

    @Test
    fun googleSignInWithNoGoogleAccountOnThePhoneSaysSo() {
        startAtSignIn()
        // No Google property is set in this test, so the app has no Google account to use and
        // reports the failure as a toast.
        assertEquals("No se pudo iniciar sesión con Google. Intenta de nuevo.", toastAfter { assertTrue(screen.tap("Continuar con Google")) })
        // Still on the sign-in screen, ready to try again.
        assertTrue(screen.texts().containsAll(listOf("Continuar con Google", "RECIBIR CÓDIGO POR WHATSAPP")))
        assertNull(UserSession.jwtToken)
    }

    @Test
    fun aNewGoogleAccountCompletesItsRegistrationThenLogsInWithGoogle() {
        // Setting this property gives the app a Google account with this address for the rest of
        // the test.
        System.setProperty("tordaren.google", "marta@gmail.com")
        startAtSignIn()
        assertEquals("Completa tus datos para registrarte", toastAfter { assertTrue(screen.tap("Continuar con Google")) })
        // The account's e-mail is taken as it is; the name and the face photo are still to give.
        assertTrue(screen.texts().contains("marta@gmail.com"))
        // The name field is tapped to focus it, then typed into without an index.
        assertTrue(screen.tap("Nombre Completo"))
        screen.type("Marta Ruiz")
        takeFacePhoto()
        assertTrue(screen.tap("Autorizo a Tordaren"))
        assertTrue(screen.tap("FINALIZAR REGISTRO"))
        assertTrue(screen.waitFor("Bienvenido a Viajemos"))
        val marta = store.byEmail("marta@gmail.com")!!
        assertEquals("Marta Ruiz", marta.fullName)
        // Signed out, the same account logs straight in with Google.
        UserSession.clearSession()
        startAtSignIn()
        assertTrue(screen.tap("Continuar con Google"))
        assertTrue(screen.waitFor("Bienvenido a Viajemos"))
        assertEquals(marta.id.toString(), UserSession.userId)
    }

    /** From the e-mail sign-in: asks for a reset code for [email]. */
    private fun askForResetCode(email: String) {
        assertTrue(screen.tap("Ingresar con correo y contraseña"))
        assertTrue(screen.tap("¿Olvidaste tu contraseña?"))
        screen.type(email)
        assertTrue(screen.tap("Enviar código"))
        // The code-entry field appearing means the server accepted the request and stored a code
        // for the address.
        assertTrue(screen.waitFor("Código de 6 dígitos"))
    }

    private fun typeReset(code: String, password: String, confirm: String = password) {
        screen.type(code, 1)
        screen.type(password, 2)
        screen.type(confirm, 3)
    }

    @Test
    fun resetsAForgottenPasswordWithTheMailedCode() {
        account("ana@correo.co", "clave1234")
        startAtSignIn()
        askForResetCode("ana@correo.co")
        // The code typed is the first element of the pair the server stored for this address in
        // resetCodes.
        typeReset(store.resetCodes["ana@correo.co"]!!.first, "nueva12345")
        assertEquals("Contraseña actualizada, inicia sesión", toastAfter { assertTrue(screen.tap("Restablecer contraseña")) })
        // Back on the sign-in screen, which opens on the phone step again.
        assertTrue(screen.tap("Ingresar con correo y contraseña"))
        signIn("ana@correo.co", "nueva12345")
        assertTrue(screen.waitFor("Bienvenido a Viajemos"))
    }

    @Test
    fun aWrongCodeOrMismatchedPasswordsDoNotResetIt() {
        val ana = account("ana@correo.co", "clave1234")
        startAtSignIn()
        askForResetCode("ana@correo.co")
        val sent = store.resetCodes["ana@correo.co"]!!.first
        typeReset(sent, "nueva12345", "nueva54321")
        assertTrue(screen.texts().contains("Las contraseñas no coinciden"))
        // A mismatched confirmation disables the submit button, so nothing can be sent.
        assertFalse(screen.enabled("Restablecer contraseña"))
        // Picks a code that surely differs from the one sent: if the server sent "123456" the test
        // types "654321", otherwise it types "123456".
        typeReset(if (sent == "123456") "654321" else "123456", "nueva12345")
        assertTrue(screen.tap("Restablecer contraseña"))
        assertTrue(screen.waitFor("Código incorrecto o expirado"))
        // The old password still checks against the account's hash.
        assertTrue(store.checkPassword("clave1234", ana.passwordHash))
    }

    /**
     * Signs [user] in through the e-mail form, takes the legal documents as accepted (the legal gate
     * has its own test), and opens the app again.
     */
    private fun signedIn(user: User) {
        startAtSignIn()
        assertTrue(screen.tap("Ingresar con correo y contraseña"))
        signIn(user.email, "clave1234")
        assertTrue(screen.waitFor("Bienvenido a Viajemos"))
        // Marks the legal documents as accepted in the session, then rebuilds the activity so that
        // the next start routes the signed-in user past the legal gate.
        UserSession.setLegalAccepted(true)
        controller.pause().stop().destroy()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        screen = Screen(activity)
        // The terms were already accepted by startAtSignIn, so only the location explainer stands
        // before the signed-in screen.
        assertTrue(screen.tap("Ahora no"))
    }

    @Test
    fun anApprovedDriverSwitchesToPassengerAndBackThenLogsOut() {
        signedIn(account("ana@correo.co", "clave1234") { userType = "driver" })
        screen.openSideMenu()
        assertTrue(screen.texts().containsAll(listOf("Solicitudes de viaje", "Modo pasajero")))
        assertTrue(screen.tap("Modo pasajero"))
        screen.openSideMenu()
        assertTrue(screen.texts().containsAll(listOf("Historial de viajes", "Modo conductor")))
        // Switching mode changes UserSession.userType, and the side menu's items follow it: trip
        // requests for a driver, trip history for a passenger.
        assertEquals("passenger", UserSession.userType)
        assertTrue(screen.tap("Modo conductor"))
        screen.openSideMenu()
        assertTrue(screen.texts().containsAll(listOf("Solicitudes de viaje", "Modo pasajero")))
        assertEquals("driver", UserSession.userType)
        assertTrue(screen.tap("Cerrar sesión"))
        assertTrue(screen.texts().containsAll(listOf("Crear cuenta", "Iniciar sesión")))
        // The whole session is gone: the next start is a signed-out one.
        assertNull(UserSession.jwtToken)
        assertNull(UserSession.userId)
        // The secure-preferences flag is reset as well, so a restart would also begin signed out.
        assertFalse(UserSession.securePrefs!!.getBoolean("is_logged_in", false))
    }

    @Test
    fun aPassengerWhoAsksToDriveIsSentToTheDriverRegistration() {
        signedIn(account("ana@correo.co", "clave1234"))
        screen.openSideMenu()
        assertTrue(screen.tap("Modo conductor"))
        assertTrue(screen.texts().contains("Registro de Conductor"))
        // scrollTo must find the submit button further down the registration form.
        assertTrue(screen.scrollTo("Enviar Registro"))
        // Not a driver until registered and approved.
        assertEquals("passenger", UserSession.userType)
    }

    @Test
    fun aDriverNotYetApprovedWaitsAndCanLeave() {
        signedIn(account("ana@correo.co", "clave1234") { userType = "driver"; isApproved = false })
        // An unapproved driver gets the audit screen instead of the driver home.
        assertTrue(screen.texts().contains("Perfil en Auditoría"))
        assertTrue(screen.tap("VOLVER AL INICIO"))
        assertTrue(screen.texts().containsAll(listOf("Crear cuenta", "Iniciar sesión")))
        // Leaving from the audit screen also ends the session.
        assertNull(UserSession.jwtToken)
    }
}
