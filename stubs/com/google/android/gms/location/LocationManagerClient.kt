// Stand-in for play-services-location's client implementation (fused location is not available here): hands each call on to Android's LocationManager, choosing its providers by the request's Priority.
package com.google.android.gms.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.CancellationSignal
import android.os.Looper
import android.os.SystemClock
import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks

internal class LocationManagerClient(context: Context) : FusedLocationProviderClient {

    private val context = context.applicationContext ?: context
    private val locationManager = this.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /** The callbacks with location updates running (in this process, from any client). */
    val callbacks: Set<LocationCallback> get() = synchronized(registrations) { registrations.keys.toSet() }

    override val lastLocation: Task<Location>
        get() {
            checkPermission()
            // Returns the newest of every provider's last known fix, compared by elapsed realtime
            // and read at call time, where the fused service keeps its own cached fused fix.
            val newest = locationManager.allProviders
                .mapNotNull { locationManager.getLastKnownLocation(it) }
                .maxByOrNull { it.elapsedRealtimeNanos }
            return Tasks.forResult(newest)
        }

    override fun getCurrentLocation(priority: Int, cancellationToken: CancellationToken?): Task<Location> {
        checkPermission()
        val source = if (cancellationToken != null) TaskCompletionSource<Location>(cancellationToken) else TaskCompletionSource<Location>()
        val provider = providersFor(priority).firstOrNull { locationManager.isProviderEnabled(it) }
        if (provider == null) {
            source.trySetResult(null)
            return source.task
        }
        val signal = CancellationSignal()
        cancellationToken?.onCanceledRequested { signal.cancel() }
        // LocationManager.getCurrentLocation exists only from API 30, so this stub fails on older
        // devices, where the fused client still works.
        locationManager.getCurrentLocation(provider, signal, { it.run() }) { location -> source.trySetResult(location) }
        return source.task
    }

    override fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper?): Task<Void> {
        checkPermission()
        removeLocationUpdates(callback)
        var lastDelivery = Long.MIN_VALUE
        val deliver = { locations: List<Location> ->
            // the fused client never reports faster than the request's minimum update interval
            val now = SystemClock.elapsedRealtime()
            if (lastDelivery == Long.MIN_VALUE || now - lastDelivery >= request.minUpdateIntervalMillis) {
                lastDelivery = now
                callback.onLocationResult(LocationResult(locations))
            }
        }
        // Each provider gets its own listener, so under high accuracy GPS and network fixes reach
        // the callback unmerged, thinned only by the shared minimum-interval check, where the
        // fused service blends its sources into one stream.
        val listeners = providersFor(request.priority).map { provider ->
            val listener = object : LocationListener {
                override fun onLocationChanged(location: Location) = deliver(listOf(location))

                override fun onLocationChanged(locations: MutableList<Location>) = deliver(locations.toList())
            }
            locationManager.requestLocationUpdates(provider, request.intervalMillis, 0f, listener, looper ?: Looper.myLooper() ?: Looper.getMainLooper())
            listener
        }
        synchronized(registrations) { registrations[callback] = Registration(locationManager, listeners) }
        return Tasks.forResult(null)
    }

    override fun removeLocationUpdates(callback: LocationCallback): Task<Void> {
        val registration = synchronized(registrations) { registrations.remove(callback) }
        registration?.listeners?.forEach { registration.locationManager.removeUpdates(it) }
        return Tasks.forResult(null)
    }

    /** GPS and network for high accuracy, network for balanced, network or passive for low power, passive for passive; only the providers this device has. */
    private fun providersFor(priority: Int): List<String> {
        val wanted = when (priority) {
            Priority.PRIORITY_HIGH_ACCURACY -> listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
            Priority.PRIORITY_BALANCED_POWER_ACCURACY ->
                listOf(if (has(LocationManager.NETWORK_PROVIDER)) LocationManager.NETWORK_PROVIDER else LocationManager.GPS_PROVIDER)
            Priority.PRIORITY_LOW_POWER -> listOf(LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER)
            Priority.PRIORITY_PASSIVE -> listOf(LocationManager.PASSIVE_PROVIDER)
            else -> throw IllegalArgumentException("priority $priority must be a Priority.PRIORITY_* constant")
        }
        return wanted.filter { has(it) }
    }

    private fun has(provider: String): Boolean = provider in locationManager.allProviders

    private fun checkPermission() {
        val granted = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .any { context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }
        if (!granted) throw SecurityException("Client must have ACCESS_COARSE_LOCATION or ACCESS_FINE_LOCATION permission to perform any location operations.")
    }

    companion object {
        /** The LocationManager listeners registered for each callback, shared by all clients as the fused service is. */
        private val registrations = LinkedHashMap<LocationCallback, Registration>()
    }

    private class Registration(val locationManager: LocationManager, val listeners: List<LocationListener>)
}
