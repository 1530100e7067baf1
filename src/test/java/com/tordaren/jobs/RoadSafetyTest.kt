package com.tordaren.jobs

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.unit.sp
import backend.RoadAlert
import backend.User
import com.tordaren.MainActivity
import com.tordaren.host.Phone
import com.tordaren.host.Screen
import com.tordaren.host.SignIn
import com.tordaren.host.TestBackend
import com.tordaren.network.SocketManager
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import kotlin.math.abs

/** Safety on the road as a passenger: road alerts reported, shown and voted on the map. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the map's "Reportar" is drawn, to see its word on its box
class RoadSafetyTest {
    private val server get() = TestBackend.server
    private val store get() = server.store
    private lateinit var screen: Screen

    @Before
    fun phone() {
        Phone.prepare()
        SocketManager.disconnect()
        store.users.clear()
        store.onTrip.alerts.clear()
    }

    @After
    fun done() {
        SocketManager.disconnect()
        store.users.clear()
        store.onTrip.alerts.clear()
    }

    /** Ana signs in from the app's start and comes back with location allowed (and, with [fix], a GPS fix where she stands): the map. */
    private fun passengerOnMap(fix: Boolean = true): User {
        val ana = store.newUser("3001234567").apply { fullName = "Ana Gómez"; isApproved = true; selfieUrl = "http://localhost/uploads/a.jpg" }
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        screen = Screen(first.get())
        SignIn.byWhatsApp(screen, "3001234567")
        SignIn.pastTheLegalGate(screen)
        first.pause().stop().destroy()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = app.getSystemService(LocationManager::class.java)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        if (fix) shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 4.67664; longitude = -74.04834; accuracy = 5f; time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        screen = Screen(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        assertTrue(screen.texts().toString(), screen.waitFor("¿A dónde vas?"))
        return ana
    }

    /** Ana taps "Reportar" and picks [type] in the sheet. The button's word stands out from its box; the sheet's subtitle is as large as its other small texts. */
    private fun report(type: String) {
        val button = screen.clickable("Reportar").single()
        val box = screen.picture().getPixel(button.boundsInWindow.center.x.toInt(), button.boundsInWindow.center.y.toInt())
        assertTrue(abs(screen.textStyle(button).color.luminance() - Color(box).luminance()) > 0.5f)
        assertTrue(screen.tap("Reportar"))
        assertTrue(screen.waitFor("Policía"))
        assertTrue(screen.textStyle(screen.nodes().single { "Comparte lo que observas para ayudar a todos" in screen.textsOf(it) }).fontSize >= 10.sp)
        // The sheet opens half-way: a type further down comes with a scroll.
        if (!screen.texts().contains(type)) screen.scroll(0f, 0.4f, "Policía")
        assertTrue(screen.texts().toString(), screen.waitFor(type))
        assertTrue(screen.tap(type))
    }

    /** Another user's phone calls the backend: [json] to [path] with [user]'s session; the reply's status. */
    private fun post(user: User, path: String, json: String): Int =
        OkHttpClient().newCall(Request.Builder().url("http://localhost:${server.port}/$path")
            .header("Authorization", "Bearer " + store.sign("session", user.id.toString()))
            .post(json.toRequestBody("application/json".toMediaType())).build()).execute().use { it.code }

    @Test
    fun passengerSeesVotesAndReportsRoadAlerts() {
        val ana = passengerOnMap()
        val luis = store.newUser("3109876543")
        val marta = store.newUser("3155550000")
        // Luis reports the police 40 m from Ana: new_alert brings it to her map, and the card asks her about it.
        assertEquals(200, post(luis, "api/alerts", """{"type":"police","lat":4.67700,"lng":-74.04834}"""))
        assertTrue(screen.texts().toString(), screen.waitFor("¿Sigue activo: Policía?"))
        // Marta already said it is gone; Ana's "No" is the second: the server takes it down for every map.
        val police = store.onTrip.alerts.values.single()
        assertEquals(200, post(marta, "api/alerts/${police.id}/vote", """{"vote":false}"""))
        assertTrue(screen.tap("No"))
        assertTrue(screen.waitUntil { store.onTrip.alerts.isEmpty() })
        assertEquals(false, police.votes[ana.id])
        // Ana reports an accident where she stands.
        report("Accidente")
        assertTrue(screen.waitUntil { ShadowToast.getTextOfLatestToast() == "Alerta de Accidente reportada" })
        val mine = store.onTrip.alerts.values.single()
        assertEquals(listOf<Any>("accident", 4.67664, -74.04834, ana.id), listOf(mine.type, mine.lat, mine.lng, mine.reporterId))
        // Its new_alert comes back too; the police alert left Ana's list (remove_alert), so the card asks about hers.
        assertTrue(screen.waitFor("¿Sigue activo: Accidente?"))
        assertFalse(screen.texts().any { it.contains("Policía") })
    }

    @Test
    fun anAlertNeedsAGpsFix() {
        passengerOnMap(fix = false)
        report("Policía")
        assertEquals("Activa el GPS para enviar la alerta", ShadowToast.getTextOfLatestToast())
        assertTrue(store.onTrip.alerts.isEmpty())
    }

    @Test
    fun reportsAreLimitedPerHour() {
        val ana = passengerOnMap()
        // Five reports in the last hour: the sixth is refused (429) and the app names the limit.
        repeat(5) { store.onTrip.alerts["a$it"] = RoadAlert("a$it", "traffic", 4.7 + it, -74.0, ana.id, System.currentTimeMillis() - 60_000) }
        report("Tráfico pesado")
        assertTrue(screen.waitUntil { ShadowToast.getTextOfLatestToast() == "Ya reportaste muchas alertas. Espera un rato." })
        assertEquals(5, store.onTrip.alerts.size)
    }
}
