// Stand-in for play-services-location's LocationResult (fused location is not available here): a batch of fixes, oldest first.
package com.google.android.gms.location

import android.location.Location

class LocationResult internal constructor(val locations: List<Location>) {
    /** The newest fix of the batch. */
    val lastLocation: Location? get() = locations.lastOrNull()
}
