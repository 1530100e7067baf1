/*
 * Keeps the device reporting location from a foreground service. onCreate sets up the notification
 * channel, the fused location client, the user session, a partial wake lock, the socket connection
 * and the callback. onStartCommand then goes foreground, marks running, stores appContext and
 * registers the callback. onDestroy unregisters it, releases the wake lock if held and clears
 * running. The companion holds static state shared with other code.
 */
package com.tordaren.services

import com.google.android.gms.location.FusedLocationProviderClient
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Build
import android.os.IBinder
import android.os.PowerManager
import android.os.WorkSource
import app.ui.lazy.NotificationHelper
import c8.y6_2
import co.com.tordaren.R
import com.google.android.gms.location.LocationRequest
import com.tordaren.network.SocketManager
import com.tordaren.utils.UserSession
import androidx.core.app.ServiceCompat
import android.content.pm.ServiceInfo
import com.google.android.gms.location.LocationServices
import app.flow.v
import app.flow.submit
import kotlinx.coroutines.flow.filterIsInstance
import app.flow.w_2
import tordaren.socket.LocationUpdateCallback
import v3.o_2

/**
 * Servicio de ubicación en segundo plano.
 */
class LocationService : Service() {

    /**
     * Built at the end of onCreate and used by both the register and unregister calls; removal
     * only works with this same instance.
     */
    private lateinit var locationCallback: LocationUpdateCallback
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Must match the channel created in onCreate; the messaging service posts to the same literal.
     */
    private val channelId = "TordarenHighPriorityChannel"
    /**
     * Null when acquiring threw; the timed acquire can lapse on its own, so onDestroy checks
     * isHeld before releasing.
     */
    private var wakeLock: PowerManager.WakeLock? = null

    companion object {
        /**
         * Set true only once the service is in the foreground, and false in onDestroy; volatile so
         * other threads see the change.
         */
        @JvmField @Volatile var running = false
        /** running under the name the driver dashboard reads. */
        val isTracking: Boolean get() = running
        @JvmField @Volatile var providerName: String? = null
        @JvmField @Volatile var appContext: Context? = null
        @JvmField var lastLocation: Location? = null

        /**
         * Each v is made once with the companion from the two numbers given to w_2.a; the alias
         * getters below return these same instances.
         */
        @JvmStatic
        val primaryRateLimiter: v = w_2.a(10, 5)
        @JvmStatic
        val secondaryRateLimiter: v = w_2.a(10, 5)
        @JvmStatic
        val tertiaryRateLimiter: v = w_2.a(10, 5)
        @JvmStatic
        val quaternaryRateLimiter: v = w_2.a(10, 5)
        @JvmStatic
        val quinaryRateLimiter: v = w_2.a(10, 5)
        @JvmStatic
        val senaryRateLimiter: v = w_2.a(10, 5)
        @JvmStatic
        val septenaryRateLimiter: v = w_2.a(1, 5)
        /** septenaryRateLimiter under the name the demand heatmap collects ("demand_heatmap" events). */
        val heatmapUpdates: v get() = septenaryRateLimiter
        /** quindenaryRateLimiter under the name the operation block collects ("driver_blocked" for low_balance / docs_expired). */
        val bloqueoEvents: v get() = quindenaryRateLimiter
        /** septendenaryRateLimiter ("cancel_rejected" events) under the name the driver's active-trip panel effect collects. */
        val tripUpdates: v get() = septendenaryRateLimiter
        @JvmStatic
        val octonaryRateLimiter: v = w_2.a(4, 5)
        @JvmStatic
        val nonaryRateLimiter: v = w_2.a(1, 5)
        @JvmStatic
        val denaryRateLimiter: v = w_2.a(2, 4)
        @JvmStatic
        val undenaryRateLimiter: v = w_2.a(1, 5)
        @JvmStatic
        val duodenaryRateLimiter: v = w_2.a(2, 4)
        @JvmStatic
        val tredenaryRateLimiter: v = w_2.a(2, 5)
        @JvmStatic
        val quattuordenaryRateLimiter: v = w_2.a(2, 5)
        @JvmStatic
        val quindenaryRateLimiter: v = w_2.a(4, 5)
        @JvmStatic
        val sexdenaryRateLimiter: v = w_2.a(10, 5)
        @JvmStatic
        val septendenaryRateLimiter: v = w_2.a(4, 5)
        @JvmStatic
        val octodenaryRateLimiter: v = w_2.a(4, 5)
        /** duodenaryRateLimiter under the name the live-share starter collects ("trip_share_token" events). */
        val tripEvents: v get() = duodenaryRateLimiter
        /** quinaryRateLimiter ("update_location" / "driver_location" events) as the JSON the driver's map marker reads. */
        val driverLocationUpdates: kotlinx.coroutines.flow.Flow<org.json.JSONObject> get() = quinaryRateLimiter.filterIsInstance()
    }

    /**
     * Started only, never bound.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()

        // Notification channels exist only from API 26; older versions post without one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationHelper.prepareChannels()
            val channel = NotificationHelper.createChannel(channelId)
            getSystemService(NotificationManager::class.java)?.createNotificationChannel(channel)
        }

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        UserSession.init(this)

        try {
            val powerManager = getSystemService(POWER_SERVICE) as PowerManager
            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "Tordaren::LocationServiceWakeLock")
            // Held at most 15 × 60 × 1000 = 900,000 ms, so after 15 minutes it lapses, since this
            // class acquires it only here.
            wakeLock?.acquire(15 * 60 * 1000L)
        } catch (e: Exception) { }

        // A failed connection is ignored, so location tracking still starts.
        try { SocketManager.connect() } catch (e: Exception) { }

        locationCallback = LocationUpdateCallback()
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Inside try because the callback is lateinit and stays unset if onCreate failed
            // before creating it.
            fusedLocationClient.removeLocationUpdates(locationCallback)
        } catch (e: Exception) { }
        wakeLock?.let { if (it.isHeld) it.release() }
        running = false
    }

    /**
     * Can run more than once per instance; each call goes foreground again and re-requests updates
     * with the same callback.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val builder = o_2(this, channelId)
        builder.e = o_2.b("Tordaren Activo")
        builder.f = o_2.b("Esperando pedidos en tu zona...")
        builder.u.icon = R.drawable.ic_logo_tordaren
        builder.k = 1
        builder.o = "service"
        val notification = builder.a()

        try {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                // From API 29 the location foreground type is declared; if going foreground
                // throws, the service stops and asks not to be restarted.
                ServiceCompat.startForeground(this, 1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION)
            } else {
                startForeground(1, notification)
            }
        } catch (e: Exception) {
            stopSelf()
            return android.app.Service.START_NOT_STICKY
        }

        // In the foreground: the driver is online, and new requests may alert through this context.
        running = true
        // applicationContext outlives the service, and onDestroy leaves this reference in place.
        appContext = applicationContext
        // Actualizaciones cada 5 s, con un mínimo de 2 s entre ellas
        val request = LocationRequest.Builder(100, 5000L).setMinUpdateIntervalMillis(2000L).build()
        try {
            fusedLocationClient.requestLocationUpdates(request, locationCallback, mainLooper)
        } catch (e: SecurityException) {
            // Missing location permission stops the service, yet running is already true and the
            // method still returns START_STICKY.
            stopSelf()
        }

        // If killed, the system may recreate the service and call this with a null intent, which
        // is never read here.
        return START_STICKY
    }
}
