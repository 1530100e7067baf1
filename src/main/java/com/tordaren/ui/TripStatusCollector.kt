/*
 * Applies incoming trip status events to the trip screen's shared Compose state. Arrived and
 * on_trip set faseViaje. Cancelled and finished reset the trip only for the current tripId. A
 * cancellation shows a toast whose text depends on who cancelled and why, and a finish opens the
 * rating modal with the driver's name.
 */
package com.tordaren.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.flow.FlowCollector
import org.maplibre.android.geometry.LatLng
import ed.k

internal class TripStatusCollector<T>(
    private val offers: SnapshotStateList<OfferUi>,
    private val context: Context,
    private val faseViaje: MutableState<String>,
    private val currentTripId: MutableState<String>,
    private val isTripOngoing: MutableState<Boolean>,
    private val isWaitingForOffers: MutableState<Boolean>,
    private val acceptedOffer: MutableState<OfferUi?>,
    private val liveShareToken: MutableState<String>,
    private val recogidaLatLng: MutableState<LatLng?>,
    private val recogidaNombre: MutableState<String>,
    private val notaConductor: MutableState<String>,
    private val ratingDriverName: MutableState<String>,
    private val showRatingModal: MutableState<Boolean>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The cast is unchecked, so a value of another type throws ClassCastException out of emit.
        val payload = value as ed.c_2
        val status = payload.k("status", "")
        // Any other status leaves faseViaje as it was.
        if (status == "arrived") faseViaje.value = "arrived"
        else if (status == "on_trip") faseViaje.value = "on_trip"

        // A cancel for another tripId, or one arriving when no trip is ongoing or awaited, does
        // nothing.
        if (payload.k("status", "") == "cancelled"
            && payload.k("tripId", "") == currentTripId.value
            && (isTripOngoing.value || isWaitingForOffers.value)) {
            isTripOngoing.value = false
            isWaitingForOffers.value = false
            acceptedOffer.value = null
            liveShareToken.value = ""
            offers.clear()
            val by = payload.k("by", "")
            // Only driver cancellations get reason-specific text, with no_show and vehiculo having
            // their own messages; any other by value gives the generic line.
            val text = if (by == "driver") {
                val reason = payload.k("reason", "")
                if (reason == "no_show") "El conductor canceló: no te encontró en el punto de recogida."
                else if (reason == "vehiculo") "El conductor canceló por un problema con su vehículo. Puedes pedir otro viaje."
                else "El conductor canceló el viaje. Puedes pedir otro."
            } else {
                "El viaje fue cancelado"
            }
            Toast.makeText(context, text, Toast.LENGTH_LONG).show()
        }

        // Finished applies only if its tripId matches the current trip and a trip is ongoing, so
        // late or repeated events for older trips are dropped.
        if (status == "finished"
            && payload.k("tripId", "") == currentTripId.value
            && isTripOngoing.value) {
            isTripOngoing.value = false
            isWaitingForOffers.value = false
            recogidaLatLng.value = null
            recogidaNombre.value = ""
            notaConductor.value = ""
            // The name is read before acceptedOffer is cleared below; with no offer, the modal
            // shows "Conductor".
            val nombre = acceptedOffer.value?.driverName ?: "Conductor"
            ratingDriverName.value = nombre
            showRatingModal.value = true
            acceptedOffer.value = null
            liveShareToken.value = ""
            offers.clear()
        }
    }
}
