/*
 * Picks the first active alert within 100 m of the user and stores it for the vote card. Nothing
 * happens while the position is unknown.
 */
package com.tordaren.ui

import android.location.Location

private fun checkNearbyAlert(
    userLatLng: androidx.compose.runtime.State<org.maplibre.android.geometry.LatLng?>,
    activeAlerts: androidx.compose.runtime.State<List<Alert>>,
    nearbyAlertToVote: androidx.compose.runtime.MutableState<Alert?>
) {
    val myLoc = userLatLng.value ?: return
    val nearby = activeAlerts.value.firstOrNull { alert ->
        val results = FloatArray(1)
        // distanceBetween writes the distance in meters into results[0]. The test is strict, so an
        // alert 80 m away passes and one at exactly 100 m does not.
        Location.distanceBetween(myLoc.latitude, myLoc.longitude, alert.lat, alert.lng, results)
        results[0] < 100
    }
    // The id check avoids reassigning the same alert on repeated checks. When no alert is near,
    // the previous one is left in place.
    if (nearby != null && nearbyAlertToVote.value?.id != nearby.id) {
        nearbyAlertToVote.value = nearby
    }
}

/** The map's check for an alert within 100 m of the user (the "¿Sigue activo?" card asks about it). */
fun nearbyAlertCheck(
    userLatLng: androidx.compose.runtime.State<org.maplibre.android.geometry.LatLng?>,
    activeAlerts: androidx.compose.runtime.State<List<Alert>>,
    nearbyAlertToVote: androidx.compose.runtime.MutableState<Alert?>
) = checkNearbyAlert(userLatLng, activeAlerts, nearbyAlertToVote)
