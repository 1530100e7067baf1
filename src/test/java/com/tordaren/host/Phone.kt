package com.tordaren.host

import android.Manifest
import android.app.Service
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.SystemClock
import android.provider.Settings
import androidx.compose.ui.platform.AndroidUiDispatcher
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.tordaren.network.SocketManager
import com.tordaren.utils.ContactAndPlaceStore
import com.tordaren.utils.UserSession
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.util.TimeZone
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import org.robolectric.Shadows.shadowOf

/** What a phone gives an installed app: its key store and install-time permissions, its GPS, push messages and the running of its services. */
object Phone {
    private val installTimePermissions = arrayOf(
        Manifest.permission.INTERNET,
        Manifest.permission.ACCESS_NETWORK_STATE,
        Manifest.permission.FOREGROUND_SERVICE,
        Manifest.permission.FOREGROUND_SERVICE_LOCATION,
        Manifest.permission.WAKE_LOCK,
        Manifest.permission.VIBRATE,
        Manifest.permission.HIDE_OVERLAY_WINDOWS,
    )

    fun prepare() {
        // Each test is a cold start: the app's process-wide stores begin unopened.
        UserSession.securePrefs = null
        ContactAndPlaceStore.prefs = null
        HostKeyStore.install()
        // Compose's main-thread dispatchers live as long as the process. A dispatch still queued
        // when the host cleared the last test's main looper leaves one waiting for it forever (and
        // the screen never recomposes): each test gets a new one, and the shared one is woken.
        val dispatcher = AndroidUiDispatcher::class.java
        (dispatcher.getDeclaredField("currentThread").apply { isAccessible = true }.get(null) as ThreadLocal<*>).remove()
        val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        for (flag in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
            dispatcher.getDeclaredField(flag).apply { isAccessible = true }.setBoolean(main, false)
        }
        main.dispatch(EmptyCoroutineContext, Runnable {})
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*installTimePermissions)
        // The phone is online: its network reaches the internet, which the app's picture loader asks before it fetches.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        // The phone stands in Colombia, as its GPS places it: its clock shows Bogotá's hour.
        TimeZone.setDefault(TimeZone.getTimeZone("America/Bogota"))
        // No service of the last run is running on this phone.
        services.clear()
        // The app's process starts on the prepared phone: its stores open with the key store there.
        RuntimeEnvironment.getApplication().onCreate()
    }

    /** What reports the phone's place again (see [standAt]), and the one handler it is posted through, which alone can cancel it. */
    private var gps: Runnable? = null
    private val main by lazy { android.os.Handler(android.os.Looper.getMainLooper()) }

    /**
     * The user allows location and the phone is at [lat], [lng]: its GPS knows that fix. With [keepReporting],
     * as a phone's GPS does, it reports the fix again every second of app time, so a fresh reading is always at hand.
     */
    fun standAt(lat: Double, lng: Double, keepReporting: Boolean = false) {
        gps?.let(main::removeCallbacks)
        gps = if (keepReporting) Runnable { standAt(lat, lng, true) }.also { main.postDelayed(it, 1000) } else null
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = app.getSystemService(LocationManager::class.java)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lng; accuracy = 5f; time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
    }

    /** The services running on this phone, by class, as Android keeps one instance of each. */
    private val services = LinkedHashMap<String, ServiceController<out Service>>()
    private var startId = 0

    /**
     * Runs the services the app started since the last call, as the phone does (each start handed to the one
     * instance of its class, created on the first), and ends those the app stopped; the ones started.
     */
    fun runServices(): List<Service> {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val started = generateSequence { app.nextStartedService }.mapNotNull { intent ->
            val name = intent.component?.className ?: return@mapNotNull null
            @Suppress("UNCHECKED_CAST")
            val controller = services.getOrPut(name) { Robolectric.buildService(Class.forName(name) as Class<Service>, intent).create() }
            controller.withIntent(intent).startCommand(0, ++startId).get()
        }.toList()
        generateSequence { app.nextStoppedService }.forEach { stopped -> services.remove(stopped.component?.className)?.destroy() }
        return started
    }

    /** The phone ends every service it runs (its process goes). */
    fun stopServices() {
        services.values.forEach { it.destroy() }
        services.clear()
    }

    /** FCM delivers a push message, [data] under the keys FCM puts in the message, to the app's messaging service. */
    fun push(data: Map<String, String>) {
        val app = RuntimeEnvironment.getApplication()
        val declared = app.packageManager.queryIntentServices(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0).single()
        @Suppress("UNCHECKED_CAST")
        val service = Robolectric.buildService(Class.forName(declared.serviceInfo.name) as Class<FirebaseMessagingService>).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply { data.forEach { (k, v) -> putString(k, v) } }))
    }

    /**
     * Animations off, as on a test device: Robolectric runs the frames of an endless spinner back to back, so
     * "Buscando conductores" would spin the app's clock through its two-minute timeout within one idle().
     */
    fun animationsOff() {
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
    }

    /** A trip test's phone: [prepare]d, animations off, and nothing left from the last test ([clearTrips]). */
    fun prepareForTrips() {
        prepare()
        animationsOff()
        clearTrips()
    }

    /** The app's socket closed, and the server holds no users or trips (nor what it kept of them). */
    fun clearTrips() {
        SocketManager.disconnect()
        TestBackend.server.store.users.clear()
        TestBackend.server.store.trips.clear()
        TestBackend.server.store.onTrip.extras.clear()
    }
}
