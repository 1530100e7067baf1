package com.tordaren.host

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.provider.Settings
import androidx.compose.ui.platform.AndroidUiDispatcher
import com.tordaren.network.SocketManager
import com.tordaren.utils.ContactAndPlaceStore
import com.tordaren.utils.UserSession
import org.robolectric.RuntimeEnvironment
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import org.robolectric.Shadows.shadowOf

/** What a phone gives an installed app before it starts: its key store and its install-time permissions. */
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
        // The app's process starts on the prepared phone: its stores open with the key store there.
        RuntimeEnvironment.getApplication().onCreate()
    }

    /** The user allows location and the phone is at [lat], [lng]: its GPS knows that fix. */
    fun standAt(lat: Double, lng: Double) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = app.getSystemService(LocationManager::class.java)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lng; accuracy = 5f; time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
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

    /** The app's socket closed, and the server holds no users or trips. */
    fun clearTrips() {
        SocketManager.disconnect()
        TestBackend.server.store.users.clear()
        TestBackend.server.store.trips.clear()
    }
}
