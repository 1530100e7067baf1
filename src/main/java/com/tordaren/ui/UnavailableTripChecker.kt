/*
 * Collects JSON events. When an event's tripId belongs to one of the active requests, it adds that
 * id to the unavailable set and shows a short toast.
 */
package com.tordaren.ui

import events.getString
import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import org.json.JSONObject
import kotlinx.coroutines.flow.FlowCollector

/** Marca como no disponible la solicitud activa cuyo pasajero eligió otra opción. */
internal class UnavailableTripChecker(
    private val context: Context,
    private val activeRequests: MutableState<List<TripRequest>>,
    private val noDisponibles: MutableState<Set<String>>
) : FlowCollector<JSONObject> {
    override suspend fun emit(event: JSONObject) {
        val tripId = event.getString("tripId", "")!!
        // An empty or blank tripId is skipped here, as is an id that no active request has.
        if (tripId.isNotBlank() && tripId in activeRequests.value.map { it.tripId }) {
            // A new set is assigned so that state readers see the change. A repeated id leaves the
            // set unchanged but still shows the toast again.
            noDisponibles.value = noDisponibles.value.plus(tripId)
            Toast.makeText(context, "El pasajero eligió otra opción", Toast.LENGTH_SHORT).show()
        }
    }
}
