/*
 * Packs many small one-argument callbacks into a single class. Each instance stores an integer
 * variant and two captured values, first and second. invoke casts those values and its own
 * argument to the types that variant expects, then acts on them. The general constructor takes its
 * arguments in the order first, variant, second, while the dedicated constructor builds variant 10
 * from a capture state and a context. A caller must pair each variant with matching types, because
 * a mismatch only surfaces as a ClassCastException when the callback runs.
 */
package com.tordaren.ui

import android.content.Context
import android.graphics.Bitmap
import android.widget.Toast
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import com.tordaren.network.MyProfile
import com.tordaren.services.LocationService
import com.tordaren.ui.components.sendAlert
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.maplibre.android.geometry.LatLng
import payload.SocketPayload
import realtime.SocketManager

// Single-argument callbacks; the variant chosen at construction selects the behaviour.
class ActionCallback2 : (Any?) -> Unit {
    /**
     * Chosen once at construction; invoke dispatches on it every call, and any value outside 0 to
     * 10 falls through to the else branch.
     */
    val variant: Int
    /**
     * Holds a different type depending on the variant, for example a CoroutineScope for 0 or a
     * PhotoCaptureState for 10.
     */
    val second: Any?
    val first: Any?

    constructor(captureState: PhotoCaptureState, context: Context) {
        variant = 10
        second = captureState
        first = context
    }

    /**
     * Generic casts such as SnapshotStateMap<String, Bitmap> cannot be checked at runtime because
     * of erasure, so a wrong element type fails later, when an element is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (variant) {
            // Sends the alert at once when a last location is cached; otherwise it launches
            // PendingAlertTask with the context and type in the captured scope.
            0 -> {
                val context = first as Context
                val scope = second as CoroutineScope
                val type = value as String
                val location = LocationService.lastLocation
                if (location != null) {
                    sendAlert(context, type, location.latitude, location.longitude)
                } else {
                    scope.launch(block = PendingAlertTask(context, type))
                }
            }
            // Stores the bitmap under the key current at call time; a null bitmap or null key
            // stores nothing, and a repeated key overwrites the earlier bitmap.
            1 -> {
                val bitmaps = first as SnapshotStateMap<String, Bitmap>
                val keyState = second as State<String?>
                val bitmap = value as Bitmap?
                val key = keyState.value
                if (bitmap != null && key != null) {
                    bitmaps[key] = bitmap
                }
            }
            // The rating text is parsed leniently: "4.5" gives 4.5, while text like "abc" or a
            // null rating gives null, clearing any previous value.
            2 -> {
                val reviewCount = first as MutableIntState
                val rating = second as MutableState<Double?>
                val profile = value as MyProfile?
                if (profile != null) {
                    reviewCount.intValue = profile.review_count
                    val ratingText = profile.rating
                    rating.value = ratingText?.toDoubleOrNull()
                }
            }
            // current was captured at construction, so every call on this instance makes the same
            // choice: it writes only if that captured string was empty.
            3 -> {
                val current = first as String
                val state = second as MutableState<String>
                val text = value as String
                if (current.isEmpty()) {
                    state.value = text
                }
            }
            4 -> {
                val callback = first as (TripItem, String) -> Unit
                val item = second as TripItem
                val eta = value as String
                callback(item, eta)
            }
            // Ignores the argument and reads the trip from state at call time; nothing is called
            // unless both the trip and its targetId are present.
            5 -> {
                val callback = first as (String) -> Unit
                val itemState = second as State<TripItem?>
                val item = itemState.value
                if (item != null) {
                    val targetId = item.targetId
                    if (targetId != null) {
                        callback(targetId)
                    }
                }
            }
            // Emits one row per entry, followed by a single footer item after the list.
            6 -> {
                val entries = first as List<Any?>
                val footerState = second as MutableState<Any?>
                val scope = value as LazyListScope
                scope.items(entries) { entry -> ListEntryRow(entry) }
                scope.item { ListEntryFooter(footerState) }
            }
            // The offer is removed first, so it leaves the list even when no socket exists; the
            // emitted payload may carry a null tripId.
            7 -> {
                val offers = first as SnapshotStateList<DriverOffer>
                val tripIdState = second as State<String?>
                val offer = value as DriverOffer
                offers.remove(offer)
                val socket = SocketManager.getSocket()
                if (socket != null) {
                    val payload = SocketPayload()
                    payload.put("tripId", tripIdState.value)
                    payload.put("driverId", offer.driverId)
                    socket.emit("reject_offer", payload)
                }
            }
            8 -> {
                val context = first as Context
                val positionState = second as State<LatLng?>
                val type = value as String
                val position = positionState.value
                if (position != null) {
                    sendAlert(context, type, position.latitude, position.longitude)
                } else {
                    Toast.makeText(context, "Activa el GPS para enviar la alerta", Toast.LENGTH_SHORT).show()
                }
            }
            // place is only available inside a PlacementScope, hence the with; positions must be
            // at least as long as placeables, or indexing throws.
            9 -> {
                val placeables = first as ArrayList<Placeable>
                val positions = second as ArrayList<IntOffset>
                val placementScope = value as Placeable.PlacementScope
                with(placementScope) {
                    placeables.forEachIndexed { index, placeable ->
                        placeable.place(positions[index])
                    }
                }
            }
            // Receives a permission result; when it is granted, the capture state is switched to
            // show the camera.
            10 -> {
                val captureState = second as PhotoCaptureState
                val context = first as Context
                val granted = value as Boolean
                if (granted) {
                    captureState.setShowCamera(true)
                } else {
                    Toast.makeText(context, "Necesitas permitir la c\u00e1mara para tomarte la foto", Toast.LENGTH_LONG).show()
                }
            }
            else -> {
                val entries = first as SnapshotStateList<Any?>
                val label = second as String
                val scope = value as LazyListScope
                scope.items(entries) { entry -> LabeledEntryRow(entry, label) }
                scope.item { ListFooter() }
            }
        }
    }

    constructor(first: Any?, variant: Int, second: Any?) {
        this.variant = variant
        this.first = first
        this.second = second
    }
}
