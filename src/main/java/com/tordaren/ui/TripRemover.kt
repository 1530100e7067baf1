/*
 * For each emitted value, removes requests with that trip id from the active list and drops the id
 * from the unavailable set.
 */
package com.tordaren.ui

import ed.k
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

internal class TripRemover(val activeRequests: androidx.compose.runtime.MutableState<List<TripRequest>>, val noDisponibles: androidx.compose.runtime.MutableState<Set<String>>) : kotlinx.coroutines.flow.FlowCollector<ed.c_2> {
    override suspend fun emit(value: ed.c_2)  {
        // An empty result removes only requests whose tripId is empty.
        val tripId = value.k("tripId", "")
        // A new list is assigned, so the state sees a changed value and readers recompose.
        val current = activeRequests.value.toMutableList()
        current.removeAll { it.tripId == tripId }
        activeRequests.value = current
        noDisponibles.value = noDisponibles.value - tripId
    }
}
