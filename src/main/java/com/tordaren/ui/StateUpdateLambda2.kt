/*
 * Runs one of several UI state updates, chosen by the stepId fixed at construction, against two
 * MutableState holders. What each holder means depends on the step: mapRef may hold a flag, a
 * panel mode or a MapLibreMap, and stateRef a flag, an upload status, an auth mode, a contact or a
 * name. Most steps simply write fixed values to both holders. The steps that find a map in mapRef
 * also animate its camera.
 */
package com.tordaren.ui

import androidx.compose.runtime.MutableState
import com.tordaren.utils.ContactAndPlaceStore
import org.maplibre.android.camera.CameraPosition
import org.maplibre.android.camera.CameraUpdateFactory
import org.maplibre.android.maps.MapLibreMap

/**
 * Any stepId outside 0 to 17 runs the else branch.
 */
class StateUpdateLambda2(
    val stepId: Int,
    val mapRef: MutableState<Any?>,
    val stateRef: MutableState<Any?>
) : () -> Unit {
    override fun invoke() {
        when(stepId) {
            0 -> {
                val newValue = false
                mapRef.value = newValue
                stateRef.value = PhotoUploadState.STATUS
            }
            1 -> {
                val newValue = null
                mapRef.value = newValue
                stateRef.value = PhotoUploadState.STATUS
            }
            2 -> {
                val newValue = null
                mapRef.value = newValue
                stateRef.value = false
            }
            3 -> {
                val newValue = null
                mapRef.value = newValue
                stateRef.value = AuthMode.PHONE_INPUT
            }
            4 -> {
                val newValue = false
                mapRef.value = newValue
                stateRef.value = true
            }
            5 -> {
                val newValue = false
                mapRef.value = newValue
                // When loadContact yields null, the safe call leaves stateRef null rather than
                // failing.
                val contact = ContactAndPlaceStore.loadContact()
                val name = contact?.name
                stateRef.value = name
            }
            6 -> {
                val newValue = false
                mapRef.value = newValue
                val contact = ContactAndPlaceStore.loadContact()
                stateRef.value = contact
            }
            7 -> {
                // Step 7 clears stateRef only when the flag read from mapRef is false; otherwise
                // both holders stay unchanged.
                val flag = readBoolean(mapRef)
                if(!flag) {
                    stateRef.value = false
                }
            }
            8 -> {
                val newValue = ""
                mapRef.value = newValue
                stateRef.value = true
            }
            9 -> {
                val newValue = false
                mapRef.value = newValue
                setFlagState(stateRef, false)
            }
            10 -> {
                // Nothing happens unless mapRef holds a MapLibreMap. The toggle runs first, so the
                // camera follows the new value. Turning on gives tilt 55 and zoom of at least 16,
                // so zoom 14 becomes 16 and zoom 18 stays. Turning off gives tilt 0 and keeps
                // zoom. Target, bearing and padding are kept either way.
                val map = mapRef.value as? MapLibreMap
                map?.let{
                    stateRef.value = !(stateRef.value as Boolean)
                    val position = map.cameraPosition
                    val bearing = position.bearing
                    val target = position.target
                    val padding = position.padding
                    val tilt = if(stateRef.value as Boolean) 55.0 else 0.0
                    // Clamping keeps tilt within 0 to 60, so both 55 and 0 pass through unchanged.
                    val clampedTilt = Math.max(0.0, Math.min(60.0, tilt))
                    if(stateRef.value as Boolean) {
                        val zoom = kotlin.comparisons.maxOf(position.zoom, 16.0)
                        val update = CameraUpdateFactory.newCameraPosition(CameraPosition(target, zoom, clampedTilt, bearing, padding))
                        map.animateCamera(update, 600)
                    } else {
                        val zoom = position.zoom
                        val update = CameraUpdateFactory.newCameraPosition(CameraPosition(target, zoom, clampedTilt, bearing, padding))
                        map.animateCamera(update, 600)
                    }
                }
            }
            11 -> {
                val newValue = false
                setConfirmedState(mapRef, newValue)
                setFlagState(stateRef, true)
            }
            12 -> {
                val newValue = null
                mapRef.value = newValue
                stateRef.value = true
            }
            13 -> {
                // Step 13 clears stateRef and animates back to north-up and flat over 500 ms,
                // keeping target, zoom and padding.
                val map = mapRef.value as? MapLibreMap
                map?.let{
                    stateRef.value = false
                    val position = map.cameraPosition
                    val target = position?.target
                    val currentZoom = position?.zoom
                    val padding = position?.padding
                    val tilt = 0.0
                    val clampedTilt = Math.max(0.0, Math.min(60.0, tilt))
                    val bearing = 0.0
                    val zoom = currentZoom ?: -1.0
                    val update = CameraUpdateFactory.newCameraPosition(CameraPosition(target, zoom, clampedTilt, bearing, padding))
                    map.animateCamera(update, 500)
                }
            }
            14 -> {
                // Unlike step 7, this step casts mapRef directly instead of going through
                // readBoolean.
                val flag = mapRef.value as Boolean
                if(!flag) {
                    stateRef.value = false
                }
            }
            // Steps 15 to 17 differ only in the panel mode written to mapRef. Each passes false to
            // updateState for stateRef.
            15 -> {
                val newValue = PanelMode.Primary
                mapRef.value = newValue
                updateState(stateRef, false)
            }
            16 -> {
                val newValue = PanelMode.Tertiary
                mapRef.value = newValue
                updateState(stateRef, false)
            }
            17 -> {
                val newValue = PanelMode.Secondary
                mapRef.value = newValue
                updateState(stateRef, false)
            }
            else -> {
                updateState(mapRef, false)
                stateRef.value = true
            }
        }
    }
}
