/*
 * Renders one row of the shared-trips lazy list: a full-width card with the cardDark background
 * that holds the trip at index. TripCardContent2 draws its body using the same loading,
 * published-trips and bookings states.
 */
package com.tordaren.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.theme.cardDark

/** Ítem de la lista de viajes compartidos: una tarjeta con el viaje en la posición [index]. */
@Composable
fun LazyItemScope.ViajesLazyItem(
    index: Int,
    items: List<ViajeCompartido>,
    isLoading: MutableState<Boolean>,
    misPublicados: MutableState<List<ViajeCompartido>>,
    misReservas: MutableState<List<SolicitudCompartido>>
) {
    // index must be within the bounds of items; a value outside them throws instead of drawing an
    // empty card.
    val trip = items[index]
    Card(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = cardDark)
    ) {
        TripCardContent2(
            trip = trip,
            isLoading = isLoading,
            misPublicados = misPublicados,
            misReservas = misReservas
        )
    }
}
