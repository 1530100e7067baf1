package com.tordaren.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/** Adds each trip request the socket relays (trip_request_available) to the dashboard's list, once per trip id. */
internal class ActiveRequestsFlowCollector(
    @Suppress("UNUSED_PARAMETER") scope: CoroutineScope,
    private val activeRequests: MutableState<List<TripRequest>>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val trip = Gson().fromJson(value.toString(), TripRequest::class.java)
        if (trip.tripId.isNotBlank() && activeRequests.value.none { it.tripId == trip.tripId }) {
            activeRequests.value = activeRequests.value + trip
        }
    }
}

/**
 * The driver dashboard's trip requests, held by the driver screen's navigation entry: while another
 * tab or the top-up is open, the ActiveRequestsCollector keeps filling them and the
 * DriverRequestsCollector takes off those no longer available (and their ids from noDisponibles).
 */
class DriverRequests : ViewModel() {
    val requests = mutableStateOf<Any?>(emptyList<TripRequest>())
    val noDisponibles = mutableStateOf<Set<String>>(emptySet())
    /** The finished trip whose passenger is still to be rated, kept while the trip history is open. */
    val finished = mutableStateOf<TripRequest?>(null)

    init {
        @Suppress("UNCHECKED_CAST")
        val list = requests as MutableState<List<TripRequest>>
        viewModelScope.launch { ActiveRequestsCollector(list)(this) }
        viewModelScope.launch { DriverRequestsCollector(list, noDisponibles).coleccionar() }
    }
}
