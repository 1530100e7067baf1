/*
 * Robolectric tests that drive MainActivity through the Screen helper against an in-process test
 * backend whose store they seed and inspect. Each test starts from Phone.prepare() with users and
 * tickets cleared, creates its accounts in the store, signs in with the SignIn helpers, then
 * relaunches and dismisses the "Ahora no" prompt before acting. Push tests inject messages with
 * Phone.push and read what the shadow NotificationManager holds. Support tests check the tickets,
 * messages, session token and socket left after the help chat opens. Settings tests read
 * preferences and the intents the activity starts.
 */
package com.tordaren.jobs

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.location.LocationManager
import android.os.PowerManager
import android.provider.Settings
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.User
import backend.supportReply
import com.google.firebase.messaging.FirebaseMessaging
import com.tordaren.MainActivity
import com.tordaren.host.Phone
import com.tordaren.host.Screen
import com.tordaren.host.SignIn
import com.tordaren.host.TestBackend
import com.tordaren.network.SocketManager
import com.tordaren.services.MyFirebaseMessagingService
import com.tordaren.utils.AppPreferences
import com.tordaren.utils.ContactAndPlaceStore
import com.tordaren.utils.UserSession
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Push notifications and the push token, support tickets and chat, driver settings and diagnostics. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class SupportSettingsTest {
    /**
     * Getters rather than stored values, so each access reads TestBackend.server as it is at that
     * moment.
     */
    private val server get() = TestBackend.server
    private val store get() = server.store
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Holds the current activity and is replaced on every launch; screen always wraps the activity
     * of the latest controller.
     */
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var screen: Screen

    @Before
    fun phone() {
        Phone.prepare()
        // Clearing tickets here lets the support tests use single() on store.tickets, which fails
        // on zero or several tickets.
        store.users.clear()
        store.tickets.clear()
    }

    /**
     * Users are cleared again after each test, so no account outlives the test that made it.
     */
    @After
    fun noAccountsLeft() = store.users.clear()

    private fun account(phone: String, name: String, type: String = "passenger") = store.newUser(phone).apply {
        fullName = name; email = "$phone@correo.co"; userType = type; isApproved = true; selfieUrl = "http://localhost/uploads/a.jpg"
    }

    private fun launch() {
        // The previous activity is paused, stopped and destroyed before a new one is built, so
        // only one MainActivity is live. The isInitialized check skips this on the first launch.
        if (::controller.isInitialized) controller.pause().stop().destroy()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        screen = Screen(controller.get())
    }

    private fun start() {
        launch()
        // Fails the test if the "Ahora no" prompt never appears; tapping it clears the way to the
        // home screen.
        assertTrue(screen.waitFor("Ahora no"))
        assertTrue(screen.tap("Ahora no"))
    }

    /** Signs [user] in with the WhatsApp code, takes the legal documents as accepted and opens the app again. */
    private fun signedIn(user: User) {
        // The first launch only does the sign-in and legal acceptance; start() then opens the app
        // a second time, now with the stored session.
        launch()
        SignIn.byWhatsApp(screen, user.phone)
        SignIn.pastTheLegalGate(screen)
        start()
    }

    /** The clickable element with no text that [pick] chooses (icon buttons, switches). */
    private fun tapUnlabelled(pick: (List<SemanticsNode>) -> SemanticsNode) {
        // Idling first makes the semantics tree current; idling after lets the click's effects
        // settle before the caller asserts.
        screen.idle()
        // Candidates are nodes with a click action and no text, or empty text. If the chosen
        // node's action is null, the ?. call does nothing and no error is raised.
        pick(screen.nodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Text).isNullOrEmpty() })
            .config[SemanticsActions.OnClick].action?.invoke()
        screen.idle()
    }

    /**
     * The pairs become the message's data map, so the keys are the raw keys a push message
     * carries.
     */
    private fun push(vararg pairs: Pair<String, String>) = Phone.push(mapOf(*pairs))

    /**
     * A getter, so every read wraps the current NotificationManager in a fresh shadow.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    @Test
    fun aPushMessageShowsAHighPriorityNotificationThatOpensTheApp() {
        // Asks the package manager which services in this package answer MESSAGING_EVENT; single()
        // fails unless exactly one is declared.
        val declared = app.packageManager.queryIntentServices(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0)
        assertEquals(MyFirebaseMessagingService::class.java.name, declared.single().serviceInfo.name)
        push("gcm.notification.title" to "Viaje aceptado", "gcm.notification.body" to "Tu conductor va en camino")
        val shown = notifications.allNotifications.single()
        assertEquals("Viaje aceptado", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Tu conductor va en camino", shown.extras.getString(Notification.EXTRA_TEXT))
        assertEquals("TordarenHighPriorityChannel", shown.channelId)
        // The channel itself must exist and be high importance, not just be named on the
        // notification.
        assertEquals(NotificationManager.IMPORTANCE_HIGH, app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel("TordarenHighPriorityChannel").importance)
        assertEquals(Notification.CATEGORY_CALL, shown.category)
        // Auto-cancel is one bit in flags, so it is tested with a mask, not with equality.
        assertTrue(shown.flags and Notification.FLAG_AUTO_CANCEL != 0)
        // savedIntent is the Intent wrapped inside the notification's PendingIntent.
        val opens = shadowOf(shown.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opens.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP, opens.flags)
    }

    @Test
    fun aDataMessageIsShownOnlyWhenFlaggedAsANotificationWithTheNewOrderTexts() {
        // A data message carrying only tripId must show nothing. The same data with "gcm.n.e" set
        // to "1" is shown, and it uses the fixed new-order title and text.
        push("tripId" to "12")
        assertTrue(notifications.allNotifications.isEmpty())
        push("gcm.n.e" to "1", "tripId" to "12")
        val shown = notifications.allNotifications.single()
        assertEquals("Nuevo Pedido", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Tienes un cliente cerca.", shown.extras.getString(Notification.EXTRA_TEXT))
    }

    @Test
    fun thePushTokenIsUploadedOnStartWithASessionAndWhenItChanges() {
        val ana = account("3001234567", "Ana Gómez")
        // The token the app is expected to upload is read before sign-in, so the stored value can
        // be compared with it.
        val token = FirebaseMessaging.getInstance().token.result
        signedIn(ana)
        assertEquals(token, ana.fcmToken)
        // The app starts again with the session.
        ana.fcmToken = null
        controller.pause().stop().destroy()
        Phone.prepare()
        // The wait polls the stored user, which is updated once the app uploads the token again.
        assertTrue(screen.waitUntil { ana.fcmToken == token })
        // The push service hands out a new token.
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onNewToken("push-rotated")
        assertTrue(screen.waitUntil { ana.fcmToken == "push-rotated" })
    }

    /** Sends [text] from the support chat's input bar (its send button is the lowest unlabelled one). */
    private fun sendInChat(text: String) {
        screen.type(text)
        // maxBy on top picks the node lowest on the screen; if several share the largest top, it
        // picks the first of them.
        tapUnlabelled { nodes -> nodes.maxBy { it.boundsInRoot.top } }
    }

    @Test
    fun aPassengerAsksForHelpAndChatsWithSupport() {
        val ana = account("3001234567", "Ana Gómez")
        signedIn(ana)
        assertTrue(screen.waitFor("¿A dónde vas?"))
        // Captured before the help menu opens, so the asserts below can compare by value and by
        // identity afterwards.
        val session = UserSession.jwtToken
        val socket = SocketManager.socket
        screen.openSideMenu()
        assertTrue(screen.tap("Ayuda"))
        assertTrue(screen.waitFor("Soporte Técnico"))
        // Opening help creates the ticket on the server before the chat appears; single() checks
        // that only one was made.
        val ticket = store.tickets.values.single()
        assertEquals(listOf(ana.id, "passenger", "Ayuda en Viaje"), listOf(ticket.userId, ticket.role, ticket.category))
        // The chat shows the ticket number and its messages so far (the opening one).
        assertTrue(screen.waitFor("Hola, necesito soporte con mi viaje."))
        assertTrue(screen.texts().contains(ticket.number))
        // A session far from its end is kept, and so is the socket.
        assertEquals(session, UserSession.jwtToken)
        // === checks that the socket is the same object, not just an equal one.
        assertTrue(socket === SocketManager.socket)
        sendInChat("Mi conductor no llegó")
        assertTrue(screen.waitUntil { ticket.messages.any { it.message == "Mi conductor no llegó" && it.senderId == ana.id } })
        // The reply is sent from the server side; the chat must show both its text and the
        // sender's name.
        server.supportReply(ticket.id, "Laura (Soporte)", "Ya revisamos tu viaje, te devolvemos el dinero.")
        assertTrue(screen.waitFor("Ya revisamos tu viaje, te devolvemos el dinero."))
        assertTrue(screen.texts().contains("Laura (Soporte)"))
    }

    @Test
    fun aSessionNearItsEndIsRenewedWithTheTicketAndTheSocketReconnects() {
        val ana = account("3001234567", "Ana Gómez")
        signedIn(ana)
        assertTrue(screen.waitFor("¿A dónde vas?"))
        // A valid token for Ana with a lifetime of 3600, which this test treats as close to its
        // end.
        val ending = store.sign("session", ana.id.toString(), 3600)
        UserSession.setJwtToken(ending)
        val socket = SocketManager.socket
        screen.openSideMenu()
        assertTrue(screen.tap("Ayuda"))
        assertTrue(screen.waitFor("Soporte Técnico"))
        val renewed = UserSession.jwtToken!!
        assertNotEquals(ending, renewed)
        // exp is in seconds, so the current time is divided by 1000. The renewed token must last
        // more than 7 × 24 × 3600 = 604 800 seconds from now.
        assertTrue(store.verify(renewed)!!.get("exp").asLong > System.currentTimeMillis() / 1000 + 7 * 24 * 3600)
        // !== requires a new socket object; the wait below then requires the server to see that
        // user's channel open.
        assertTrue(socket !== SocketManager.socket)
        assertTrue(screen.waitUntil { server.clients[ana.id]?.isChannelOpen == true })
    }

    @Test
    fun anExpiredSessionGetsNoTicket() {
        val ana = account("3001234567", "Ana Gómez")
        signedIn(ana)
        assertTrue(screen.waitFor("¿A dónde vas?"))
        // A negative lifetime gives a token that is already expired.
        UserSession.setJwtToken(store.sign("session", ana.id.toString(), -60))
        // Resetting drops earlier toasts, so the wait only passes on a toast raised by this tap.
        ShadowToast.reset()
        screen.openSideMenu()
        assertTrue(screen.tap("Ayuda"))
        assertTrue(screen.waitUntil { ShadowToast.getTextOfLatestToast() != null })
        // The status code appears in the message; no ticket is created and the chat never opens.
        assertEquals("Error al conectar con soporte (401)", ShadowToast.getTextOfLatestToast())
        assertTrue(store.tickets.isEmpty())
        assertFalse(screen.texts().contains("Soporte Técnico"))
    }

    @Test
    fun aDriverAsksForSupportFromTheDashboard() {
        val luis = account("3109876543", "Luis Pérez", "driver")
        signedIn(luis)
        assertTrue(screen.waitFor("Conductor"))
        assertTrue(screen.tap("Soporte"))
        // The driver flow needs an extra "Enviar" before the ticket exists; the ticket is filed
        // under the driver role and category.
        assertTrue(screen.tap("Enviar"))
        assertTrue(screen.waitFor("Soporte Técnico"))
        val ticket = store.tickets.values.single()
        assertEquals(listOf(luis.id, "driver", "Soporte Conductor"), listOf(ticket.userId, ticket.role, ticket.category))
        assertTrue(screen.waitFor(ticket.number))
    }

    /** The driver opens the drawer's header: the settings. */
    private fun driverSettings() {
        // Uses a new driver account each time; tapping the driver's name in the drawer header is
        // what opens "Ajustes".
        signedIn(account("3109876543", "Luis Pérez", "driver"))
        assertTrue(screen.waitFor("Conductor"))
        screen.openSideMenu()
        assertTrue(screen.tap("Luis Pérez"))
        assertTrue(screen.waitFor("Ajustes"))
    }

    @Test
    fun aDriverSetsSoundsNavigatorAndTrustedContact() {
        driverSettings()
        // The settings screen must have exactly one Switch, the sounds toggle. getBoolean defaults
        // to true, so reading false proves a false value was written.
        tapUnlabelled { nodes -> nodes.single { it.config.getOrNull(SemanticsProperties.Role) == Role.Switch } }
        assertFalse(AppPreferences.prefs!!.getBoolean("sounds_enabled", true))
        assertTrue(screen.texts().contains("Mapa de Rutavia"))
        assertTrue(screen.tap("Navegador"))
        assertTrue(screen.tap("Waze"))
        // The stored value is the upper-case key "WAZE", while the screen shows "Waze".
        assertEquals("WAZE", AppPreferences.prefs!!.getString("selected_navigator", null))
        assertTrue(screen.texts().contains("Waze"))
        assertTrue(screen.tap("Contacto de confianza"))
        // The second argument picks which text field receives the text, as the Screen helper
        // counts them.
        screen.type("Mamá", 1)
        screen.type("3157654321", 2)
        assertTrue(screen.tap("Guardar"))
        assertEquals("Contacto de confianza guardado", ShadowToast.getTextOfLatestToast())
        assertEquals("3157654321", ContactAndPlaceStore.loadContact()!!.telefono)
        assertTrue(screen.texts().contains("Mamá"))
    }

    /**
     * Each call takes the next intent the activity started, so each assert reads the intent from
     * its own tap.
     */
    private fun nextSettingsScreen(): Intent = shadowOf(controller.get()).nextStartedActivity

    @Test
    fun theDiagnosticsLeadToTheSystemSettingThatIsMissingFirst() {
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        // GPS is switched off before the settings open, so the diagnostics begin with a missing
        // item.
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        driverSettings()
        assertTrue(screen.tap("Diagnóstico del dispositivo"))
        // The starting state: GPS off, location permission denied, battery optimisation limited.
        assertTrue(screen.texts().containsAll(listOf("Diagnóstico del Dispositivo", "DESACTIVADO", "DENEGADO", "LIMITADO")))
        assertTrue(screen.tap("Activar Sensor GPS"))
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, nextSettingsScreen().action)
        // Back from the system settings with each one fixed, the next is asked for.
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // Pausing and resuming stands for coming back from system settings; the statuses update
        // only after that.
        controller.pause().resume()
        assertTrue(screen.texts().contains("ACTIVO"))
        assertTrue(screen.tap("Conceder Permisos"))
        val details = nextSettingsScreen()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.action)
        // The data URI "package:<name>" points the details page at this app.
        assertEquals("package:${app.packageName}", details.dataString)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        controller.pause().resume()
        assertTrue(screen.texts().contains("CONCEDIDO"))
        assertTrue(screen.tap("Desactivar Ahorro de Batería"))
        assertEquals(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS, nextSettingsScreen().action)
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
        controller.pause().resume()
        assertTrue(screen.texts().contains("OPTIMAL"))
        // Once battery is "OPTIMAL" the battery button is gone, so tap returns false.
        assertFalse(screen.tap("Desactivar Ahorro de Batería"))
        assertTrue(screen.tap("Cerrar diagnóstico"))
        assertFalse(screen.texts().contains("Diagnóstico del Dispositivo"))
    }
}
