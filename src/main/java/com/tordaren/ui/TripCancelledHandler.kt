package com.tordaren.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.tordaren.services.LocationService
import ed.c_2
import ed.k
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reacts only to a "cancelled" event for the trip currently held in currentTrip. Any other event
 * is ignored.
 */
internal class TripCancelledHandler<T>(
    private val context: Context,
    // Aquí va a estar el viaje que se supone que tenemos asignado
    private val currentTrip: MutableState<TripRequest?>
) : FlowCollector<c_2> {

    override suspend fun emit(value: c_2) {

        val p = value

        // Lo primero que revisamos es si realmente fue cancelación
        val status = p.k("status", "")

        // A missing status defaults to "", so the event is skipped. With no trip assigned, the
        // null tripId never equals a string, so nothing is cleared.
        if (status == "cancelled") {

            // Tomamos el viaje actual que tenemos en memoria
            val myCurrentTrip = currentTrip.value

            // Comparamos si el id coincide,
            // es como preguntar:
            // "¿este cancel es para el viaje en el que estoy?"
            if (myCurrentTrip?.tripId == p.k("tripId", "")) {

                // Si coincide limpiamos el estado del viaje.
                currentTrip.value = null

                // Luego limpiamos también el estado global del sistema de rides
                TripState.trip = null
                // The phase goes back to "accepted" instead of being cleared like the trip.
                TripState.phase = "accepted"

                // Y reiniciamos el tiempo que habíamos marcado internamente
                TripState.arrivedMs = 0L

                LocationService.providerName = null

                // Decidimos qué mensaje mostrar según quién canceló.
                val by = p.k("by", "")

                // Any "by" other than "driver", including a missing one, shows the passenger
                // message.
                val message =
                    if (by == "driver") "Cancelaste el viaje"
                    else "El pasajero canceló el viaje"

                // Mostramos feedback al usuario
                Toast
                    .makeText(context, message, Toast.LENGTH_LONG)
                    .show()
            }
        }
    }
}
