package com.tordaren.ui

import ed.k

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.flow.FlowCollector

/** Aviso de recogida lejana para el viaje en curso: corta la espera de ofertas y muestra el mensaje
 *  del evento, o uno por defecto si llega vacío. */
internal class FarPickupCollector<T>(
    internal val offers: SnapshotStateList<Any?>,
    internal val currentTripId: MutableState<Any?>,
    internal val isWaitingForOffers: MutableState<Any?>,
    internal val avisoRecogidaLejana: MutableState<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val event = value as ed.c_2
        // Ignored unless the event is for the current trip and offers are still being awaited. An
        // event without a tripId never matches, because an absent value becomes an empty string.
        if (event.k("tripId", "") == currentTripId.value as String? && RideRequestUi.isLoadingState(isWaitingForOffers as MutableState<Boolean>)) {
            RideRequestUi.setVisibleState(isWaitingForOffers as MutableState<Boolean>, false)
            offers.clear()
            avisoRecogidaLejana.value = event.k("message", "").let({
                if (it.isBlank())
                    "El punto de recogida está lejos de donde estás. Confirma tu identidad con una selfie, o pide desde tu ubicación actual."
                else it
            })
        }
    }
}
