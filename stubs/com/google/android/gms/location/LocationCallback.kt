// Stand-in for play-services-location's LocationCallback (fused location is not available here): receives location updates.
package com.google.android.gms.location

abstract class LocationCallback {
    open fun onLocationResult(locationResult: LocationResult) {
    }
}
