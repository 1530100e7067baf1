/*
 * Receives location updates, stores the newest fix on LocationService and sends it to the server
 * as a driver_location socket event.
 */
package tordaren.socket

import com.google.android.gms.location.LocationResult
import com.tordaren.services.LocationService
import org.json.JSONObject
import json.*
import com.google.android.gms.location.LocationCallback

internal class LocationUpdateCallback : LocationCallback() {
    override fun onLocationResult(locationResult: LocationResult) {
        // Only the last location of a batch is used; an empty batch stores and sends nothing.
        val location = locationResult.locations.lastOrNull()
        if (location != null) {
            LocationService.lastLocation = location
            val payload = JSONObject().apply {
                putDouble("lat", location.latitude)
                putDouble("lng", location.longitude)
                put("rotation", location.bearing)
                // tripId is included only while providerName is non-null.
                LocationService.providerName?.let { put("tripId", it) }
            }
            // Nothing is sent when getSocket returns null.
            SocketEvents.getSocket()?.emit("driver_location", payload)
        }
    }
}
