/*
 * Observes a lifecycle and, on every ON_RESUME, re-reads three device conditions into shared
 * Compose states: fine-location permission, battery-optimization exemption and GPS provider
 * status. Other lifecycle events are ignored.
 */
package com.tordaren.ui

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.PowerManager
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class PermissionStateObserver(private val context: Context, private val fineLocationState: MutableState<Boolean?>, private val batteryOptimizationState: MutableState<Boolean?>, private val gpsEnabledState: MutableState<Boolean?>) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            fineLocationState.value = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
            val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
            // True means the system exempts this package from battery optimizations.
            batteryOptimizationState.value = powerManager.isIgnoringBatteryOptimizations(context.packageName)
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // Any exception from the provider check is reported as GPS disabled, so the state
            // becomes false rather than staying stale or null.
            gpsEnabledState.value = try {
                locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            } catch (e: Exception) {
                false
            }
        }
    }
}
