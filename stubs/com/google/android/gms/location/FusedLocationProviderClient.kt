// Stand-in for play-services-location's FusedLocationProviderClient (fused location is not available here): the calls the app makes; LocationServices gives one that hands on to Android's LocationManager.
package com.google.android.gms.location

import android.location.Location
import android.os.Looper
import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.Task

interface FusedLocationProviderClient {
    /** The newest location any provider knows, or null. */
    val lastLocation: Task<Location>

    /** One fresh fix at the given Priority, or null when no provider can give one. */
    fun getCurrentLocation(priority: Int, cancellationToken: CancellationToken?): Task<Location>

    fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper?): Task<Void>

    fun removeLocationUpdates(callback: LocationCallback): Task<Void>
}
