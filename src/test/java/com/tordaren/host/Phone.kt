package com.tordaren.host

import android.Manifest
import com.tordaren.utils.ContactAndPlaceStore
import com.tordaren.utils.UserSession
import org.robolectric.RuntimeEnvironment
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
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*installTimePermissions)
    }
}
