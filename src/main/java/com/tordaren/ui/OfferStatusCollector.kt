/*
 * Collects events from a flow and acts only on those for the current trip while offers are still
 * awaited. It then stops waiting, clears the offer list and shows a long toast. A reason of
 * motocarro_barranquilla also switches the choice to CARRO with one passenger.
 */
package com.tordaren.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.flow.FlowCollector
import ed.*

internal class OfferStatusCollector<T>(
    private val offers: SnapshotStateList<T>,
    private val context: Context,
    private val currentTripId: MutableState<String>,
    private val isWaitingForOffers: MutableState<Boolean>,
    private val selectedVehicle: MutableState<VehicleType?>,
    private val passengerCount: MutableState<Int>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A value of any other type makes this cast throw a ClassCastException inside the
        // collector.
        val event = value as ed.c_2
        if (event.k("tripId", "") == currentTripId.value) {
            // The flag is checked and cleared here, so only the first event for a trip has any
            // effect.
            if (isWaitingForOffers.value) {
                isWaitingForOffers.value = false
                offers.clear()
                if (event.k("reason", "") == "motocarro_barranquilla") {
                    selectedVehicle.value = VehicleType.CARRO
                    passengerCount.value = 1
                }
                Toast.makeText(context, event.k("message", "No se pudo publicar tu solicitud."), Toast.LENGTH_LONG).show()
            }
        }
    }
}
