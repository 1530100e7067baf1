/*
 * Renders the driver's home area and keeps its data fresh. On entry it resolves the driver
 * identity and starts several side effects: a one-shot active-trip fetch, an event-bus listener, a
 * 2-second poll of all trips, a taken-trip listener, location updates and flag loading. These
 * write the shared states activeRequests, selectedTrip2 and noDisponibles. The Box reads those
 * states to pick one view: an active ride first, then a pickup status, then the tab in phase.
 * Callbacks from those views write the same states back, so the first ride-panel callback moves
 * the trip into waitingPickup.
 */
package com.tordaren.ui

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.tordaren.network.BloqueoOperacion
import com.tordaren.network.SocketManager
import com.tordaren.services.LocationService
import com.tordaren.utils.EventBus
import com.tordaren.utils.UserSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/** Driver home content: the active ride, the pickup status or the selected tab. */
@Composable
fun DriverFlowScreen(
    context: Context,
    trips: MutableState<Boolean>,
    selectedTrip: MutableState<Boolean>,
    unavailableTrips: MutableState<Boolean>,
    pendingRequests: MutableState<Boolean>,
    onRetry: (Int) -> Unit,
    onRefresh: (Context, String?) -> Unit,
    onPrimary: () -> Unit,
    onAction: () -> Unit,
    onDismiss: () -> Unit,
    onOpen: () -> Unit,
    phase: MutableState<DashboardTab>,
    tripList: MutableState<List<Triple<String, String, String>>>,
    blockade: MutableState<BloqueoOperacion?>,
    message: MutableState<String?>,
    unavailableIds: MutableState<Set<String>>,
    tripId: MutableState<String?>,
    padding: PaddingValues
) {
    // Session storage is initialised before any getter below reads it.
    UserSession.init(context)
    // The id is preferred, then the email, then a fixed placeholder; this value is matched against
    // driverAssigned, so with the placeholder only trips assigned to that literal count as mine.
    val userEmail = UserSession.getUserId() ?: UserSession.getUserEmail() ?: "driver_temporal"
    val driverEmail = userEmail
    val activeRequests = remember { mutableStateOf<List<TripRequest>>(emptyList()) }
    // Both are seeded from RideState on first composition, so a ride already held there shows at
    // once, before the first poll.
    val selectedTrip2 = remember { mutableStateOf<TripRequest?>(RideState.trip) }
    val tripStartTime = remember { mutableStateOf<Long?>(RideState.tripStartMs) }
    val waitingPickup = remember { mutableStateOf<TripRequest?>(null) }
    val pickupMessage = remember { mutableStateOf("") }

    // Keyed on the identity, this reruns only if the resolved id changes; exceptions thrown by the
    // call are ignored.
    LaunchedEffect(driverEmail) {
        try { SocketManager.fetchActiveTrip(driverEmail) { selectedTrip2.value = it } } catch (_: Exception) {}
    }
    LaunchedEffect(Unit) {
        // An activeTrips event replaces the whole list, but the next poll overwrites it again, so
        // the latest writer wins.
        EventBus.events.collect { e ->
            if (e.type == "activeTrips") {
                activeRequests.value = e.items
            }
        }
    }
    LaunchedEffect(Unit) {
        // Each failure is swallowed and the loop still waits 2000 ms, so one bad response never
        // stops polling; it ends only when the composable leaves.
        while (true) {
            try {
                // getTrips is consumed with blockingGet on the IO dispatcher so the wait never
                // blocks the main thread; a null result counts as no trips.
                val all = withContext(Dispatchers.IO) { SocketManager.getTrips().blockingGet() }
                val all2 = all ?: emptyList()
                // Only the first trip assigned to this driver in status In Progress, Arrived or
                // Accepted counts; a trip in Searching or with no driver gives null, which clears
                // the ride.
                val mine = all2.firstOrNull { t ->
                    val status = t.status ?: ""
                    val assigned = t.driverAssigned ?: ""
                    assigned == driverEmail && (status == "In Progress" || status == "Arrived" || status == "Accepted")
                }
                // State is written only when the trip differs by equals, so the start time is
                // re-read only on a change and not on every 2-second tick.
                if (RideState.trip != mine) {
                    RideState.trip = mine
                    selectedTrip2.value = mine
                    tripStartTime.value = RideState.tripStartMs
                }
                // Open requests are those in Searching with no driver; e.g. a trip in Searching
                // with driverAssigned "" qualifies, one with a driver does not.
                val searching = all2.filter { t ->
                    (t.status ?: "") == "Searching" && (t.driverAssigned.isNullOrEmpty())
                }
                activeRequests.value = searching
            } catch (_: Exception) {}
            delay(2000)
        }
    }

    val noDisponibles = remember { mutableStateOf<Set<String>>(emptySet()) }
    // Requests taken elsewhere leave the list.
    LaunchedEffect(Unit) {
        SocketManager.tripTakenEvents.collect(TripRemover(activeRequests, noDisponibles))
    }
    // On entry, location updates start and both request lists are cleared once.
    LaunchedEffect(Unit) {
        LocationService.startLocationUpdates(context)
        activeRequests.value = emptyList()
        noDisponibles.value = emptySet()
    }
    LaunchedEffect(Unit) {
        // This starts location updates a second time only if a ride was restored at first
        // composition.
        if (selectedTrip2.value != null) {
            LocationService.startLocationUpdates(context)
        }
    }
    LaunchedEffect(Unit) {
        UserSession.loadDriverFlags(context, trips, selectedTrip, unavailableTrips, pendingRequests)
    }

    Box(
        modifier = Modifier
            .padding(padding)
            .fillMaxSize()
    ) {
        val currentTrip = selectedTrip2.value
        val pickup = waitingPickup.value

        // An active ride outranks a waiting pickup, which outranks the tab.
        if (currentTrip != null) {
            ActiveTripPanel(
                currentTrip,
                {
                    // The finished ride moves to waitingPickup with the driver id as its message;
                    // clearing selectedTrip2 switches the view to TaxiStatusScreen.
                    waitingPickup.value = selectedTrip2.value
                    pickupMessage.value = driverEmail
                    selectedTrip2.value = null
                    tripStartTime.value = null
                },
                { code: Int ->
                    selectedTrip2.value = null
                    onRetry(code)
                }
            )
        } else if (pickup != null) {
            // The price string is parsed leniently: "12,5" or "" gives null and is shown as 0.0.
            TaxiStatusScreen(
                pickup.driverName,
                pickup.price.toDoubleOrNull() ?: 0.0,
                pickup.userName,
                pickupMessage.value,
                pickup.destinationName,
                { waitingPickup.value = null },
                { onRefresh(context, null) },
                pickup.id,
                pickup.tripId
            )
        } else {
            when (phase.value) {
                DashboardTab.VIAJES -> {
                    // onBlocked only clears tripList; it sends nothing.
                    val onBlocked = { tripList.value = emptyList() }
                    showRequests(
                        activeRequests.value,
                        driverEmail,
                        { trip: TripRequest, fare: Double ->
                            if (pendingRequests.value) {
                                onBlocked()
                            } else {
                                noDisponibles.value = noDisponibles.value + trip.tripId
                                SocketManager.acceptTrip(context, driverEmail, trip.tripId, fare)
                            }
                        },
                        { trip: TripRequest, fare: Double, note: String ->
                            if (pendingRequests.value) {
                                onBlocked()
                            } else {
                                noDisponibles.value = noDisponibles.value + trip.tripId
                                SocketManager.sendOffer(context, driverEmail, trip.tripId, fare, note)
                            }
                        },
                        { trip: TripRequest ->
                            activeRequests.value = activeRequests.value.filter { it.tripId != trip.tripId }
                            noDisponibles.value = noDisponibles.value + trip.tripId
                        },
                        trips.value,
                        selectedTrip.value,
                        unavailableTrips.value,
                        { tripList.value = emptyList() },
                        !pendingRequests.value,
                        { tripList.value = emptyList() },
                        noDisponibles.value,
                        blockade.value,
                        message.value,
                        onDismiss,
                        { unavailableIds.value = emptySet() }
                    )
                }
                DashboardTab.HISTORIAL -> TripSummaryScreen(
                    onBackToMap = { tripId.value = null }
                )
                // Leaving the trip screen returns the tab to VIAJES.
                DashboardTab.TRIP -> TripScreen({ phase.value = DashboardTab.VIAJES }, null)
                DashboardTab.EARNINGS -> EarningsScreen(onPrimary, onAction, onDismiss)
                DashboardTab.BALANCE -> MovementsScreen(onDismiss, onOpen)
            }
        }
    }
}
