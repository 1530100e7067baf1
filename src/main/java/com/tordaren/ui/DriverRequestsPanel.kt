package com.tordaren.ui

import android.content.Context
import android.location.Location
import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.tordaren.services.LocationService
import com.tordaren.utils.UserSession
import theme.TextPrimary
import tordaren.socket.SocketEvents
import java.util.Locale

/**
 * The dashboard's REQUESTS tab, as the decompiled dashboard wires it: the trip requests that reach
 * the driver online (trip_request_available), the offer sheet (the passenger's price or a
 * counter-offer), the requests the passenger gave to someone else, and the trip once the
 * passenger chose this driver (TripAcceptedCollector), restored from the server on entry
 * (FetchActiveTripJob) and run in ActiveTripPanel until it ends.
 */
@Composable
fun DriverRequestsPanel(online: Boolean, onViewHistory: () -> Unit, onOpenChat: (ActiveTrip) -> Unit) {
    val context = LocalContext.current
    val driverId = UserSession.userId ?: ""
    // Kept by the driver screen's entry while another tab or the top-up is open.
    val kept = viewModel<DriverRequests>()
    val requests = kept.requests
    val noDisponibles = kept.noDisponibles
    val receivedAt = remember { HashMap<String, Long>() }
    // The request whose detail is open, and the one whose passenger photo is shown large (TripListItemContent sets them).
    val detailTripId = remember { mutableStateOf("") }
    val photoTripId = remember { mutableStateOf("") }
    val currentTrip = remember { mutableStateOf<Any?>(TripState.trip) }
    val tripStart = remember { mutableStateOf<Any?>(TripState.tripStartMs) }
    val finished = kept.finished
    val finishedIn = remember { mutableStateOf<String?>(null) }
    @Suppress("UNCHECKED_CAST")
    val requestList = requests as MutableState<List<TripRequest>>
    @Suppress("UNCHECKED_CAST")
    val tripState = currentTrip as MutableState<TripRequest?>

    LaunchedEffect(driverId) { FetchActiveTripJob(driverId, tripState).run() }
    LaunchedEffect(Unit) { LocationService.tertiaryRateLimiter.collect(TripAcceptedCollector<Any?>(driverId, requests, currentTrip, tripStart)) }
    LaunchedEffect(Unit) {
        @Suppress("UNCHECKED_CAST")
        val checker = UnavailableTripChecker(context, requestList, noDisponibles) as kotlinx.coroutines.flow.FlowCollector<Any?>
        LocationService.quaternaryRateLimiter.collect(checker)
    }
    LaunchedEffect(Unit) {
        LocationService.senaryRateLimiter.collect { TripCancelledHandler<Any?>(context, tripState).emit(it as org.json.JSONObject) }
    }
    LaunchedEffect(Unit) {
        LocationService.sexdenaryRateLimiter.collect {
            Toast.makeText(context, "El pasajero rechazó tu oferta", Toast.LENGTH_SHORT).show()
        }
    }

    val trip = tripState.value
    val done = finished.value
    if (trip != null) {
        // "Finalizar viaje": TripActionRunnable mode 0 (POST finish at the agreed fare; FinishTripCallback ends the trip here).
        ActiveTripPanel(trip, { TripActionRunnable(driverId, tripState, context, tripStart, finishedIn, finished).invoke() }, onOpenChat)
        return
    }
    if (done != null) {
        val minutes = finishedIn.value
        if (minutes != null) {
            // The trip's summary (FinishTripCallback wrote its minutes) comes before the rating card.
            val metros = FloatArray(1)
            Location.distanceBetween(done.originLat, done.originLng, done.destLat, done.destLng, metros)
            showTripDetails(done.passengerName, done.fare.toDoubleOrNull() ?: 0.0, String.format(Locale.US, "%.1f km", metros[0] / 1000f), minutes,
                done.originAddress, { finishedIn.value = null }, onViewHistory, done.destination, done.notes)
            return
        }
        RatePassengerCard(context, done) { finished.value = null }
        return
    }
    if (!online) return
    if (requestList.value.isEmpty()) {
        Text("Esperando solicitudes de viaje...", Modifier.padding(16.dp), color = TextPrimary)
    }
    LazyColumn {
        val list = requestList.value
        items(list.size, key = { list[it].tripId }) { index ->
            TripListItemContent(list, receivedAt, { request -> requestList.value = requestList.value.filter { it.tripId != request.tripId } },
                noDisponibles.value, detailTripId, photoTripId).invoke(this, index, currentComposer, 0)
        }
    }
    requestList.value.firstOrNull { it.tripId == photoTripId.value }?.let { ShowInfoDialog(it.passengerName, it.passengerPhoto) { photoTripId.value = "" } }
    val open = requestList.value.firstOrNull { it.tripId == detailTripId.value }
    if (open != null) {
        RequestDetailSheet(
            open,
            { detailTripId.value = "" },
            { eta ->
                // Accepting at the passenger's price is an offer of that same price.
                SocketEvents.emitDriverOffer(SocketEvents.getSocket(), open.tripId, driverId, open.price, eta)
                Toast.makeText(context, "Oferta enviada al pasajero", Toast.LENGTH_SHORT).show()
                detailTripId.value = ""
            },
            { fare, eta ->
                SocketEvents.emitDriverOffer(SocketEvents.getSocket(), open.tripId, driverId, fare.toString(), eta)
                Toast.makeText(context, "Contraoferta enviada al pasajero", Toast.LENGTH_SHORT).show()
                detailTripId.value = ""
            },
            receivedAt[open.tripId]
        )
    }
}

/** After the trip: the driver rates the passenger from 1 to 5 (TripActionRunnable mode 1, POST calificar-pasajero) or skips it. */
@Composable
fun RatePassengerCard(context: Context, trip: TripRequest, onDone: () -> Unit) {
    val rating = remember { mutableStateOf(0) }
    val sending = remember { mutableStateOf(false) }
    val done = remember { mutableStateOf(false) }
    val comment = remember { mutableStateOf("") }
    LaunchedEffect(done.value) { if (done.value) onDone() }
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text("Califica a " + trip.passengerName.ifBlank { "tu pasajero" }, color = TextPrimary)
        Row {
            for (stars in 1..5) {
                TextButton(enabled = !sending.value, onClick = {
                    rating.value = stars
                    TripActionRunnable(trip.tripId, rating, sending, done, comment, context).invoke()
                }) { Text("$stars★") }
            }
        }
        Button(onClick = onDone) { Text("Omitir") }
    }
}
