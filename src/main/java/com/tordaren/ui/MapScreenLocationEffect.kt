/*
 * Reads the device's last known location once and, on success, stores it in userLatLng and
 * animates the map in mapInstance to it. This only happens if fine or coarse location permission
 * is granted. The lookup is asynchronous: the suspend function returns as soon as the listeners
 * are registered, and the result arrives later through the Task's success listener.
 */
package com.tordaren.ui

import android.content.Context
import android.location.Location
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import com.google.android.gms.location.LocationServices
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.maps.MapLibreMap

suspend fun MapScreenLocationEffect(
    context: Context,
    userLatLng: MutableState<LatLng?>,
    mapInstance: MutableState<MapLibreMap?>
) {
    // A null location, which the fused provider reports when none is cached, leaves both states
    // unchanged. Otherwise the camera animates to zoom 14.0 over 1000 ms. If mapInstance is still
    // null, only userLatLng is updated.
    val callbackLambda = { location: Location? ->
        if (location != null) {
            userLatLng.value = LatLng(location.latitude, location.longitude)
            // Centramos la cámara en la ubicación actual.
            mapInstance.value?.animateCamera(
                org.maplibre.android.camera.CameraUpdateFactory.newLatLngZoom(
                    userLatLng.value!!,
                    14.0
                ), 1000
            )
        }
    }

    val hasFine = ContextCompat.checkSelfPermission(
        context,
        android.Manifest.permission.ACCESS_FINE_LOCATION
    ) == android.content.pm.PackageManager.PERMISSION_GRANTED
    val hasCoarse = ContextCompat.checkSelfPermission(
        context,
        android.Manifest.permission.ACCESS_COARSE_LOCATION
    ) == android.content.pm.PackageManager.PERMISSION_GRANTED

    // Either permission is enough. With neither, nothing is requested and both states keep their
    // current values.
    if (hasFine || hasCoarse) {
        try {
            val lastLocationTask = LocationServices.getFusedLocationProviderClient(context).lastLocation
            lastLocationTask.addOnSuccessListener { loc -> callbackLambda(loc) }
            lastLocationTask.addOnFailureListener { }
        } catch (e: SecurityException) {
        }
    }
}
