package com.tordaren.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer

private typealias TripCardBody = TripCardContent2

/**
 * The shared-trip card body as a composable call: draws TripCardContent2 for [trip] inside the
 * card's column, with the three list states it reloads after a cancel.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ColumnScope.TripCardContent2(
    trip: ViajeCompartido,
    isLoading: MutableState<*>,
    misPublicados: MutableState<*>,
    misReservas: MutableState<*>
) {
    TripCardBody(
        trip,
        isLoading as MutableState<Any?>,
        misPublicados as MutableState<Any?>,
        misReservas as MutableState<Any?>
    ).invoke(this, currentComposer, 0)
}
