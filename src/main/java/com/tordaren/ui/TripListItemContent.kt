/*
 * Renders one trip request per list index as a RideRequestCard, wiring click, avatar and reject
 * actions, and marks trips whose id is in noDisponibles as unavailable.
 */
package com.tordaren.ui

import androidx.compose.foundation.lazy.LazyItemScope
import n1.o_2
import n1.w0_2

internal class TripListItemContent(val items: List<TripRequest>, val receivedAt: MutableMap<String, Long>,
                                   val onReject: (TripRequest) -> Unit,
                                   val noDisponibles: Set<String>,
                                   val detailTripId: w0_2<String>,
                                   val photoTripId: w0_2<String> ): (LazyItemScope, Int, o_2, Int) -> Unit {
    override fun invoke( item: LazyItemScope, index: Int,  composer: o_2, changed: Int) {
        val trip = items[index] // Esto extrae el TripRequest de la lista
        // The first render of a tripId stores the current time in receivedAt, so later
        // recompositions reuse the same received time for that card.
        val receivedMs = receivedAt.getOrPut(trip.tripId) { System.currentTimeMillis() }

        composeWith(composer) { RideRequestCard(trip, receivedMs,
            onClick = SetDetailTripIdAction(trip, detailTripId) as () -> Unit,
            onAvatarClick = PhotoTripIdSetter(trip,photoTripId) as () -> Unit,
            onReject = RejectAction(onReject,trip) as () -> Unit,
            bgColor = ab.a_2.k(),
            unavailable = noDisponibles.contains(trip.tripId)) }
    }
}
