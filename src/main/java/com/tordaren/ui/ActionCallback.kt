/*
 * Handles two UI callbacks selected by `kind`, reusing three untyped slots that each branch casts
 * back to its own types. Kind 0 receives a camera Bitmap and starts a face verification coroutine
 * only while the holder is not already processing. Every other kind receives a cancellation
 * reason, closes the dialog, and emits `cancel_trip` over the socket. If the socket is missing or
 * disconnected, it only warns the user. The values passed at construction must match the kind, or
 * the casts throw ClassCastException.
 */
package com.tordaren.ui

import android.content.Context
import android.graphics.Bitmap
import android.location.Location
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.tordaren.services.LocationService
import io.socket.client.Socket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tordaren.socket.SocketEvents
import ed.*

@Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
class ActionCallback(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val holder = first as ContentHolder
                val scope = second as CoroutineScope
                val onResult = third as Function1<*, *>

                // A non-Bitmap argument fails here, before the processing flag is touched.
                val foto = p1 as Bitmap
                // Only one verification runs at a time
                if (!holder.isProcessing()) {
                    // The flag is set before the launch, so a frame that arrives before the task
                    // starts running is already rejected by the check above.
                    holder.setProcessing(true)
                    scope.launch(block = FaceVerificationTask(foto, holder, onResult))
                }
            }
            else -> {
                // The Boolean type argument is erased at runtime, so this cast only checks that
                // the slot holds a MutableState.
                val dialogState = first as MutableState<Boolean>
                val context = second as Context
                val trip = third as TripRequest

                val motivo = p1 as String
                // The dialog is closed first, whether or not the cancel request can be sent.
                dialogState.value = false
                val ultimaUbicacion: Location? = LocationService.lastLocation

                val socket: Socket? = SocketEvents.getSocket()
                // A null socket and a disconnected socket take the same path: nothing is emitted,
                // and the longer toast is shown.
                if (socket != null && socket.connected()) {
                    val data = ed.c_2()
                    data.o("tripId", trip.tripId)
                    data.o("reason", motivo)
                    // The event carries one object holding `tripId` and `reason`; the toast only
                    // confirms that it was sent.
                    socket.emit("cancel_trip", *arrayOf<Any?>(data))
                    Toast.makeText(context, "Cancelando el viaje...", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(
                        context,
                        "Sin conexión con el servidor. Revisa tu internet e inténtalo de nuevo.",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }

        return Unit
    }
}
