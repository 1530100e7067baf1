package com.tordaren.ui

import androidx.compose.runtime.MutableState

/** Lectura y escritura de los estados booleanos del mapa del pasajero. */
object BooleanStates {
    /** true mientras el pasajero espera ofertas de conductores. */
    fun isWaitingForOffers(state: MutableState<Boolean>): Boolean = state.value

    fun setWaitingForOffers(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    /** true mientras hay un viaje en curso. */
    fun isTripOngoing(state: MutableState<Boolean>): Boolean = state.value
}
