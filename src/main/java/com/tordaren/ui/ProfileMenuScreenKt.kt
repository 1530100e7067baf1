/*
 * Draws the driver's side of the app in Compose: the active-trip panel and the driver home screen,
 * plus helpers that open navigation apps and format waiting times. ActiveTripPanel keeps the trip
 * phase and arrival time in remembered state that mirrors TripState. updateTripStatus moves that
 * state along from accepted to arrived to on_trip, but only after it has sent a socket event. The
 * cancel dialog (showWaitingCard with showCancelReasons) gets the remaining wait from the panel,
 * so the "no_show" reason unlocks when that wait reaches zero. DriverHomeScreen switches tabs
 * through one remembered DriverTab, and applyOperationStatus writes the notice text and the block
 * state that a snapshotFlow turns into the "No puedes operar" dialog. openNavigation falls back to
 * openMapChooser whenever the preferred app cannot be started.
 */
@file:JvmName("ProfileMenuScreenKt")

package com.tordaren.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.AccountBalanceWallet
import androidx.compose.material.icons.filled.Group
import androidx.compose.material.icons.filled.Insights
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.currentComposer
import androidx.compose.material3.NavigationBar
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.core.content.ContextCompat
import coil.compose.AsyncImage
import com.tordaren.network.BloqueoOperacion
import com.tordaren.network.EstadoOperacionResponse
import com.tordaren.network.MyProfile
import com.tordaren.network.RetrofitClient
import com.tordaren.services.LocationService
import com.tordaren.ui.components.DarkCard
import com.tordaren.ui.components.FareTag
import com.tordaren.ui.components.ProfileMenuItem
import com.tordaren.ui.components.SupportDialog
import com.tordaren.ui.components.TripStatusBadge
import com.tordaren.utils.AppPreferences
import com.tordaren.utils.AppPreferences.NavigationApp
import com.tordaren.utils.PaymentInfo
import com.tordaren.utils.UserSession
import io.socket.client.Socket
import kotlinx.coroutines.CoroutineScope
import ce.enqueue
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import com.tordaren.network.SocketManager
import theme.AccentColor
import theme.BackgroundColor
import theme.CardColor
import theme.FabColor
import theme.SosColor
import theme.TextPrimary
import theme.TextSecondary
import theme.TextSoft

/**
 * A zero constant; stateFlag below exposes the same value under a public name.
 */
private const val ZERO_PROFILE_MENU = 0

/** The same marker under the name TripActionRunner reads. */
const val stateFlag = ZERO_PROFILE_MENU

/**
 * Each pair is a reason key and its label; the key is what onConfirm hands to cancelTripByDriver,
 * and the list order is the order the radio rows appear in.
 */
private val MOTIVOS_CANCELACION_CONDUCTOR = listOf(
    "no_show" to "El pasajero no llegó",
    "vehiculo" to "Problema con mi vehículo",
    "seguridad" to "No me siento seguro",
    "pasajero_pidio" to "El pasajero me pidió cancelar",
    "otro" to "Otro motivo"
)

/**
 * Draws one radio row per cancellation reason, and only "no_show" is ever disabled. enabled means
 * the minimum wait is over, and elapsedMs receives the remaining wait that ActiveTripPanel
 * computed and passed through showWaitingCard. The selection lives in the caller's state, so this
 * composable only reads and writes selected.value.
 */
@Composable
fun showCancelReasons(enabled: Boolean, status: String, elapsedMs: Long, selected: MutableState<String?>) {
    // selectableGroup gives the rows radio-group semantics for accessibility services.
    Column(Modifier.selectableGroup()) {
        for ((key, label) in MOTIVOS_CANCELACION_CONDUCTOR) {
            // "no_show" only becomes selectable once the minimum waiting time is over
            val reasonEnabled = !(key == "no_show" && !enabled)
            // A hint is shown only under a disabled row. Before "arrived" it tells the driver to
            // mark arrival first; after that it shows a countdown, so 75000 ms renders as
            // "Disponible en 1:15".
            val hint = if (reasonEnabled) {
                null
            } else if (status != "arrived") {
                "Primero marca \"Llegué\" y espera al pasajero"
            } else {
                "Disponible en " + formatDuration(elapsedMs)
            }
            // The whole row is the click target, so the row carries the selection, role and
            // enabled flag.
            Row(
                Modifier.fillMaxWidth()
                    .clip(RoundedCornerShape(10.dp))
                    .selectable(
                        selected = selected.value == key,
                        enabled = reasonEnabled,
                        role = Role.RadioButton,
                        onClick = { selected.value = key }
                    )
                    .padding(vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // onClick is null so that a tap is handled only by the row's selectable modifier
                // and not twice.
                RadioButton(
                    selected = selected.value == key,
                    onClick = null,
                    enabled = reasonEnabled,
                    colors = RadioButtonDefaults.colors(selectedColor = AccentColor)
                )
                Spacer(Modifier.width(8.dp))
                Column {
                    // A disabled reason is drawn in the secondary colour, which matches the greyed
                    // radio button.
                    Text(label, color = if (reasonEnabled) TextPrimary else TextSecondary, fontSize = 15.sp)
                    if (hint != null) {
                        Text(hint, color = TextSecondary, fontSize = 12.sp)
                    }
                }
            }
        }
    }
}

/**
 * Shows the trip the driver is on, with status buttons, the waiting countdown, contact and map
 * actions, SOS and cancellation. Status and arrival time start from TripState and are written back
 * to it by updateTripStatus, so a recreated panel for the same trip resumes its phase and
 * countdown.
 */
@Composable
fun ActiveTripPanel(trip: ActiveTrip, onFinish: () -> Unit, onOpenChat: (ActiveTrip) -> Unit) {
    val context = LocalContext.current
    // Keyed on tripId, so a different trip re-reads TripState instead of keeping the previous
    // trip's phase.
    val status = remember(trip.tripId) { mutableStateOf(TripState.phase) }
    // Arrival time in epoch milliseconds; 0 means the driver has not marked arrival yet.
    val arrivedAt = remember(trip.tripId) { mutableStateOf(TripState.arrivedMs) }
    // Written by the ticking effect below; each write recomposes the panel, which recomputes
    // remainingMs.
    val nowMs = remember { mutableStateOf(System.currentTimeMillis()) }
    val showCancelDialog = remember { mutableStateOf(false) }
    val showSos = remember { mutableStateOf(false) }
    val errorMessage = remember { mutableStateOf<String?>(null) }

    // Restarts whenever the status changes. Outside "arrived", or without an arrival time, the
    // loop exits at once, so the clock only ticks while the driver is waiting.
    LaunchedEffect(trip.tripId, status.value) {
        // keeps the waiting countdown ticking
        while (status.value == "arrived" && arrivedAt.value > 0L) {
            nowMs.value = System.currentTimeMillis()
            delay(1000L)
        }
    }

    // Starts as the full wait: with noArrivalWaitMin at 5 this is 300000 ms, which is what the
    // dialog shows before arrival.
    var remainingMs = (60000 * TripState.noArrivalWaitMin).toLong()
    if (status.value == "arrived" && arrivedAt.value > 0L) {
        // The deadline minus now. If the driver arrived at T and it is now T+120000, then with a
        // 5-minute wait 180000 ms remain, shown as "3:00". Past the deadline the value is clamped
        // to 0.
        remainingMs = arrivedAt.value + remainingMs - nowMs.value
        if (remainingMs < 0L) {
            remainingMs = 0L
        }
    }
    // True only after arrival, with an arrival time recorded and nothing left to wait; it unlocks
    // "no_show" and switches the wait card to its final text.
    val waitCompleted = status.value == "arrived" && arrivedAt.value > 0L && remainingMs == 0L

    // Clears any error left from the previous trip when the trip changes.
    LaunchedEffect(trip.tripId) {
        errorMessage.value = null
    }
    // A cancellation the server refused (cancel_rejected) shows why and resets the wait countdown.
    LaunchedEffect(trip.tripId) { collectCancelRejections(trip, status, arrivedAt, errorMessage) }

    // A destination of exactly (0,0) is treated as missing, and the origin coordinates are used
    // instead.
    val pickupLat = if (trip.destLat == 0.0 && trip.destLng == 0.0) trip.originLat else trip.destLat
    val pickupLng = if (trip.destLat == 0.0 && trip.destLng == 0.0) trip.originLng else trip.destLng
    // A blank address, or the placeholder "Destino Seleccionado", is replaced by a generic label.
    val rideDestination = trip.destinationAddress.takeIf { !it.isBlank() && it != "Destino Seleccionado" } ?: "Destino del pasajero"
    // A numeric price is rounded to whole units before formatting, so "12.6" gives
    // formatPrice(13). A string that does not parse is shown as-is after "$".
    val formattedFare = trip.price.toDoubleOrNull()?.let { formatPrice(Math.round(it).toInt()) } ?: "$" + trip.price
    // The payment method code decides the FareTag label and whether the digital-payment notice
    // below appears.
    val paymentInfo = PaymentInfo.fromCode(trip.paymentMethod)

    Box(Modifier.fillMaxSize().background(BackgroundColor)) {
        Column(
            Modifier.fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 20.dp, vertical = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(text = "VIAJE ACTIVO", color = AccentColor, fontSize = 22.sp, fontWeight = FontWeight.ExtraBold)
            Spacer(Modifier.height(12.dp))
            TripStatusBadge(status.value)
            Spacer(Modifier.height(16.dp))
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                val passengerName = if (trip.passengerName.isBlank()) "Pasajero" else trip.passengerName
                Text(
                    text = passengerName,
                    modifier = Modifier.weight(1f),
                    color = TextPrimary,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Spacer(Modifier.width(12.dp))
                FareTag(if (paymentInfo.isDigital) "Paga con " + paymentInfo.label else "Paga en efectivo", formattedFare)
            }
            if (paymentInfo.isDigital) {
                Spacer(Modifier.height(10.dp))
                PaymentNotice(null)
            }
            Spacer(Modifier.height(16.dp))
            // The pickup and the destination, the note, the distances and the navigation button (PickupSummaryContent).
            DarkCard(Modifier.fillMaxWidth(), pickupSummaryContent(trip, context, rideDestination, pickupLat, pickupLng, status))
            // The wait card exists only during "arrived"; it shows the countdown until
            // waitCompleted, then the text saying cancellation is now possible.
            if (status.value == "arrived") {
                Spacer(Modifier.height(12.dp))
                Box(
                    Modifier.fillMaxWidth()
                        .clip(RoundedCornerShape(12.dp))
                        .background(CardColor)
                        .padding(horizontal = 16.dp, vertical = 12.dp)
                ) {
                    Text(
                        text = if (waitCompleted) "Ya esperaste el tiempo mínimo. Si el pasajero no llegó, puedes cancelar el viaje." else "Espera al pasajero: " + formatDuration(remainingMs),
                        color = if (waitCompleted) TextSoft else TextPrimary,
                        fontSize = if (waitCompleted) 14.sp else 18.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
            Spacer(Modifier.height(20.dp))
            Button(
                onClick = { onOpenChat(trip) },
                modifier = Modifier.fillMaxWidth().height(60.dp),
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(containerColor = CardColor)
            ) { Text("Chat con el pasajero") }
            Spacer(Modifier.height(12.dp))
            // The passenger's phone from the server and the trip's text to share (TripActionRunner kinds 0 and 1).
            Row(Modifier.fillMaxWidth()) {
                OutlinedButton(onClick = { TripActionRunner(context, trip, 0).invoke() }, Modifier.weight(1f)) { Text("Llamar al pasajero", color = TextPrimary) }
                Spacer(Modifier.width(12.dp))
                OutlinedButton(onClick = { TripActionRunner(trip, context).invoke() }, Modifier.weight(1f)) { Text("Compartir viaje", color = TextPrimary) }
            }
            Spacer(Modifier.height(12.dp))
            // Opens the destination through the app chooser, not through the preferred navigator.
            // A (0,0) destination gets the "no location" toast here, since the pickup fallback
            // above does not apply.
            Button(
                onClick = { openMapChooser(context, trip.destLat, trip.destLng) },
                modifier = Modifier.fillMaxWidth().height(60.dp),
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(containerColor = CardColor)
            ) { Text("Ver en mapa") }
            Spacer(Modifier.height(16.dp))
            // Only "accepted" and "arrived" have a button to the next phase; each one sends a
            // socket event and the new local status in one call.
            when (status.value) {
                "accepted" -> Button(
                    onClick = { updateTripStatus(context, trip, arrivedAt, status, "driver_arrived", "arrived") },
                    modifier = Modifier.fillMaxWidth().height(60.dp),
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = Color.White, contentColor = Color.Black)
                ) { Text("Llegué", fontWeight = FontWeight.Bold) }
                "arrived" -> Button(
                    onClick = { updateTripStatus(context, trip, arrivedAt, status, "trip_started", "on_trip") },
                    modifier = Modifier.fillMaxWidth().height(60.dp),
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = Color.White, contentColor = Color.Black)
                ) { Text("Iniciar viaje", fontWeight = FontWeight.Bold) }
            }
            // In "on_trip" no status button is drawn above "Finalizar viaje", so the gap is
            // skipped.
            if (status.value != "on_trip") {
                Spacer(Modifier.height(16.dp))
            }
            // "Finalizar viaje" is shown in every phase and hands control to onFinish.
            Button(
                onClick = onFinish,
                modifier = Modifier.fillMaxWidth().height(60.dp),
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(containerColor = Color.White, contentColor = Color.Black)
            ) { Text("Finalizar viaje", fontWeight = FontWeight.Bold) }
            // Cancelling is offered only before the trip starts.
            if (status.value == "accepted" || status.value == "arrived") {
                Spacer(Modifier.height(12.dp))
                OutlinedButton(
                    onClick = { showCancelDialog.value = true },
                    modifier = Modifier.fillMaxWidth().height(52.dp),
                    shape = RoundedCornerShape(12.dp),
                    border = BorderStroke(1.dp, TextSecondary)
                ) { Text("Cancelar viaje", color = TextSecondary) }
            }
            Spacer(Modifier.height(150.dp))
        }
        Column(Modifier.align(Alignment.BottomEnd).padding(16.dp)) {
            // This button navigates to the trip origin with the preferred navigation app, through
            // openNavigation.
            FloatingActionButton(
                onClick = { openNavigation(context, trip.originLat, trip.originLng) },
                modifier = Modifier.padding(bottom = 8.dp),
                containerColor = FabColor
            ) { Icon(Icons.Default.LocationOn, contentDescription = null) }
            // SOS_DRIVER goes to the server with the position (ActionRunner kind 2), then the dialog opens.
            FloatingActionButton(
                onClick = { ActionRunner(trip, 2, showSos).invoke() },
                containerColor = SosColor
            ) { Icon(Icons.Default.Warning, contentDescription = "SOS") }
        }
    }

    // The SOS text uses the last known location. When there is none, null coordinates are passed
    // on to buildSosMessage.
    if (showSos.value) {
        val location: Location? = LocationService.lastLocation
        val passengerName = trip.passengerName
        val sosMessage = buildSosMessage(
            listOf(
                "Soy conductor de Movira.",
                "Pasajero: " + (if (passengerName.isBlank()) "sin nombre" else passengerName),
                "Destino: " + trip.destinationAddress
            ),
            location?.latitude,
            location?.longitude
        )
        SosShareDialog(sosMessage, { showSos.value = false })
    }

    // The status check hides the dialog once the trip has moved past "arrived", even if the flag
    // is still set.
    if (showCancelDialog.value && (status.value == "accepted" || status.value == "arrived")) {
        showWaitingCard(
            status.value,
            waitCompleted,
            remainingMs,
            { reason ->
                showCancelDialog.value = false
                // The dialog is closed before the cancellation request goes out, so the result is
                // not shown in this dialog.
                cancelTripByDriver(context, trip, reason)
            },
            { showCancelDialog.value = false }
        )
    }

    // Errors come from the cancel-rejection collector; dismissing the dialog or pressing its
    // button clears them.
    val error = errorMessage.value
    if (error != null) {
        AlertDialog(
            onDismissRequest = { errorMessage.value = null },
            confirmButton = {
                TextButton(onClick = { errorMessage.value = null }) { Text("Entendido") }
            },
            title = { Text("Error") },
            text = { Text(error) },
            containerColor = CardColor,
            titleContentColor = TextPrimary,
            textContentColor = TextSoft
        )
    }
}

/**
 * Moves the trip to its next phase, but only when the socket is connected. It emits the event with
 * the tripId and then updates local state and TripState at once, without waiting for a reply. When
 * the socket is missing or disconnected, only a toast appears and the status stays the same, so
 * the same button can be pressed again.
 */
fun updateTripStatus(
    context: Context,
    trip: ActiveTrip,
    arrivedAt: MutableState<Long>,
    status: MutableState<String>,
    event: String,
    newStatus: String
) {
    val socket: Socket? = SocketManager.getSocket()
    if (socket != null && socket.connected()) {
        val payload = JSONObject()
        payload.put("tripId", trip.tripId)
        socket.emit(event, payload)
        // The arrival time is recorded when the event is emitted. It is written before status
        // changes, so the countdown effect restarted by the new status already finds a nonzero
        // arrivedAt.
        if (newStatus == "arrived") {
            arrivedAt.value = System.currentTimeMillis()
            TripState.arrivedMs = arrivedAt.value
        }
        status.value = newStatus
        // Mirrored into TripState so that a panel recreated for this trip starts from the same
        // phase.
        TripState.phase = newStatus
        return
    }
    Toast.makeText(context, "Sin conexión con el servidor. Revisa tu internet e inténtalo de nuevo.", Toast.LENGTH_LONG).show()
}

/**
 * The cancellation-reason dialog. The chosen key lives in state remembered inside this composable,
 * so every time the dialog is opened again it starts with no selection.
 */
@Composable
fun showWaitingCard(status: String, enabled: Boolean, elapsedMs: Long, onConfirm: (String) -> Unit, onCancel: () -> Unit) {
    val selectedCancelReason = remember { mutableStateOf<String?>(null) }
    // Confirm stays disabled until a reason is picked, so onConfirm always receives a non-null
    // key.
    AlertDialog(
        onDismissRequest = onCancel,
        confirmButton = {
            TextButton(
                onClick = { selectedCancelReason.value?.let(onConfirm) },
                enabled = selectedCancelReason.value != null
            ) { Text("Confirmar") }
        },
        dismissButton = {
            TextButton(onClick = onCancel) { Text("Volver") }
        },
        title = { Text("Motivo de cancelación") },
        text = { showCancelReasons(enabled, status, elapsedMs, selectedCancelReason) },
        containerColor = CardColor,
        titleContentColor = TextPrimary,
        textContentColor = TextSoft
    )
}

/**
 * Builds the drawer header from the server profile when it is loaded, and from values stored in
 * UserSession otherwise. It also owns a full-screen photo viewer that opens when the header's
 * photo is tapped.
 */
@Composable
fun ProfileHeader(
    profile: MyProfile?,
    list: List<ProfileMenuItem>,
    onProfileClick: () -> Unit,
    onSwitchToPassenger: () -> Unit,
    onLogout: () -> Unit
) {
    val showPhoto = remember { mutableStateOf(false) }
    val storedName = UserSession.userName
    val email = UserSession.userEmail ?: ""
    // The name falls back from the profile, to the stored name, to the email's local part with its
    // first letter capitalised (local part "driver01" gives "Driver01"), and finally to
    // "Conductor".
    val name = profile?.full_name?.takeIf { !it.isBlank() }
        ?: storedName?.takeIf { !it.isBlank() }
        ?: if (email.contains("@")) email.substringBefore("@").replaceFirstChar { char -> char.uppercase() } else "Conductor"
    // A rating that is missing or does not parse falls back to the stored float. That float is
    // used only if the key exists, so a driver with no stored rating gets null and not 0.0.
    val rating: Double? = profile?.rating?.toDoubleOrNull() ?: run {
        val prefs = UserSession.securePrefs
        if (prefs == null || !prefs.contains("user_rating")) null else prefs.getFloat("user_rating", 0.0f).toDouble()
    }
    // A loaded profile always wins, even with zero reviews; the stored count is used only while no
    // profile has been loaded.
    val reviewCount = if (profile != null) profile.review_count else UserSession.securePrefs?.getInt("review_count", 0) ?: 0
    // A blank or missing selfie URL falls back to the session's photo URL, which may itself be
    // null.
    val profilePhotoUrl = profile?.selfie_url?.takeIf { !it.isBlank() } ?: UserSession.userPhotoUrl
    val tripsCount = profile?.trips_count ?: 0

    // Fully qualified so that it calls the component's ProfileHeader and not this same-named
    // function in this package.
    com.tordaren.ui.components.ProfileHeader(
        name, profilePhotoUrl, null, tripsCount, rating, reviewCount, list, "Modo pasajero",
        onSwitchToPassenger, onProfileClick, { showPhoto.value = true }, onLogout
    )

    // Tapping anywhere in the dialog closes it. With no photo URL the dialog is an empty box that
    // still closes on a tap.
    if (showPhoto.value) {
        Dialog(onDismissRequest = { showPhoto.value = false }) {
            Box(
                Modifier.fillMaxSize().clickable { showPhoto.value = false },
                contentAlignment = Alignment.Center
            ) {
                if (profilePhotoUrl != null) {
                    AsyncImage(model = profilePhotoUrl, contentDescription = null, modifier = Modifier.fillMaxWidth())
                }
            }
        }
    }
}

/**
 * The driver's main screen: a navigation drawer, a tab bar, availability and location controls,
 * and the dialogs for location, face verification, operation blocks, document dates and support.
 * Most flags are remembered booleans set from callbacks and read further down, where each one
 * decides whether its overlay or dialog is composed.
 */
@Composable
fun DriverHomeScreen(
    onLogout: () -> Unit,
    onSwitchToPassenger: () -> Unit,
    onSettingsClick: () -> Unit,
    onPassengerInfo: (String) -> Unit,
    onSos: (Int, String) -> Unit,
    onCancel: () -> Unit,
    onNavigate: (() -> Unit)? = null,
    onChat: (() -> Unit)? = null,
    onShare: () -> Unit,
    onCall: () -> Unit,
    onMap: () -> Unit,
    onDismiss: () -> Unit
) {
    // Holds the current tab; drawer entries, the tab bar and the content `when` below all read and
    // write this one state.
    val operationOpen = remember { mutableStateOf(DriverTab.REQUESTS) }
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    val scope = rememberCoroutineScope()
    // Taken once from LocationService.isTracking; after that only this screen's callbacks change
    // it.
    val locationActive = remember { mutableStateOf(LocationService.isTracking) }
    val showLocationPrompt = remember { mutableStateOf(false) }
    val locationPending = remember { mutableStateOf(true) }
    val locationStarting = remember { mutableStateOf(false) }
    val locationPromptShown = remember { mutableStateOf(false) }
    // Runs each time the prompt flag changes. Showing the prompt records that it was shown; hiding
    // it after an accept clears the starting flag one second later.
    LaunchedEffect(showLocationPrompt.value) {
        if (showLocationPrompt.value) {
            locationPromptShown.value = true
        } else if (locationStarting.value) {
            delay(1000L)
            locationStarting.value = false
        }
    }
    val context = LocalContext.current
    // Non-null means the server says the driver cannot operate; the block dialog below shows its
    // message.
    val operationClosed = remember { mutableStateOf<BloqueoOperacion?>(null) }
    // Starts as an empty string; a null notice from the server is handled by the isNullOrBlank
    // check where it is drawn.
    val adminAviso = remember { mutableStateOf<String?>("") }
    val showBlocked = remember { mutableStateOf(false) }
    val showOperationRequest = remember { mutableStateOf(false) }
    val showSupport = remember { mutableStateOf(false) }
    // Leaving the requests tab clears the admin notice; the operation-status effect is keyed on
    // the same tab and runs again when it changes.
    LaunchedEffect(operationOpen.value) {
        if (operationOpen.value != DriverTab.REQUESTS) {
            adminAviso.value = ""
        }
    }
    LaunchedEffect(Unit) {
        // snapshotFlow emits only when the value changes. So each new block reopens the dialog
        // even after the driver dismissed it, while setting the same value again does not, and a
        // null value hides it.
        snapshotFlow { operationClosed.value }.collect { showBlocked.value = it != null }
    }
    val showVencimientos = remember { mutableStateOf(false) }
    // The operation status (wallet, document dates) is asked whenever the requests tab shows; a
    // block the server sends later (driver_blocked) opens the notice again.
    LaunchedEffect(operationOpen.value) { EstadoOperacionCoroutine(operationOpen, adminAviso, operationClosed).invoke(this) }
    LaunchedEffect(Unit) { DriverLocationCollector(operationClosed, showBlocked) }
    val waitingTickMs = remember { mutableStateOf(0.0) }
    val waitingStatus = remember { mutableStateOf("pending") }
    val waitingNote = remember { mutableStateOf("") }
    val userId = UserSession.userId ?: ""
    val email = UserSession.userEmail ?: ""
    // With no stored email or user id, the waiting values are reset to their defaults once, when
    // the screen first composes.
    LaunchedEffect(Unit) {
        if (email.isBlank() || userId.isBlank()) {
            waitingStatus.value = "pending"
            waitingNote.value = ""
            waitingTickMs.value = 0.0
        }
    }
    val profile = remember { mutableStateOf<MyProfile?>(null) }
    // The face checkpoint before going online: whether the identity is confirmed is read from
    // face-status whenever the checkpoint is not shown (faceStatusCoroutine).
    val showFaceVerification = remember { mutableStateOf(false) }
    val identityOk = remember { mutableStateOf(false) }
    val cuentaPendiente = remember { mutableStateOf(false) }
    val selfieEnRevision = remember { mutableStateOf(false) }
    LaunchedEffect(showFaceVerification.value) { faceStatusCoroutine(showFaceVerification, identityOk, cuentaPendiente, selfieEnRevision) }
    // The server's later word on the face check (face_status_update) sets the same flags; one that
    // is no longer ok takes an online driver offline (IdentityCallback).
    LaunchedEffect(Unit) { DriverScreenLocationCoroutine(identityOk as MutableState<Any?>, cuentaPendiente as MutableState<Any?>, selfieEnRevision as MutableState<Any?>, context, locationActive as MutableState<Any?>).invoke(this) }

    // The side menu's profile (trips, rating as driver) is loaded at the start and each time it opens.
    LaunchedEffect(drawerState.isOpen) { DriverScreenProfileCoroutine(profile as MutableState<Any?>).invoke() }

    // While the drawer is open, Back closes it instead of leaving the screen.
    BackHandler(enabled = drawerState.isOpen) { launchSnackbar(scope, drawerState) }

    ModalNavigationDrawer(
        drawerContent = {
            ModalDrawerSheet(drawerContainerColor = CardColor) {
                // Resolves to this file's ProfileHeader. Tapping the profile closes the drawer
                // first and then opens settings.
                ProfileHeader(
                    profile.value,
                    driverDrawerEntries(operationOpen, scope, drawerState),
                    onProfileClick = {
                        launchSnackbar(scope, drawerState)
                        onSettingsClick()
                    },
                    onSwitchToPassenger = onSwitchToPassenger,
                    onLogout = onLogout
                )
            }
        },
        drawerState = drawerState
    ) {
        Box(Modifier.fillMaxSize().background(BackgroundColor)) {
            Column(Modifier.fillMaxSize()) {
                Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                    // open() suspends until the animation ends, so it runs in the composition's
                    // coroutine scope.
                    IconButton(onClick = { scope.launch { drawerState.open() } }) {
                        Icon(Icons.Default.Menu, contentDescription = null, tint = TextPrimary)
                    }
                    Text("Conductor", color = TextPrimary, fontWeight = FontWeight.Bold)
                }
                // The tabs: requests, the demand map, shared rides, performance and wallet.
                NavigationBar(containerColor = CardColor) { HomeContent(operationOpen, 5).invoke(this) }
                val aviso = adminAviso.value
                // The notice and the reminder card appear only when the notice has text; since
                // leaving the requests tab clears it, they normally show only on that tab.
                if (!aviso.isNullOrBlank()) {
                    Text(aviso, Modifier.padding(horizontal = 16.dp), color = TextSoft)
                    // A document about to expire: the reminder card, whose button opens the dates (SoatReminderCardContent).
                    com.tordaren.ui.components.SectionCard(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) { SoatReminderCardContent({ showVencimientos.value = true }, 0).invoke(this, currentComposer, 0) }
                }
                // Offered only while location is off; it opens the full-screen permission prompt
                // below.
                if (!locationActive.value) {
                    TextButton(onClick = { showLocationPrompt.value = true }) { Text("Activar ubicación") }
                }
                TextButton(onClick = { showSupport.value = true }) { Text("Soporte") }
                // The availability switch ("Disponible"/"Desconectado"): going online asks for
                // location first (the prompt below), going offline stops the location service.
                MapOverlayLambda(context, locationActive, showLocationPrompt, 6).invoke()
                // The requests list appears only on the requests tab and receives the current
                // availability, so it can reflect whether location is on.
                if (operationOpen.value == DriverTab.REQUESTS) DriverRequestsPanel(locationActive.value, { onNavigate?.invoke() }) { onPassengerInfo(it.tripId) }
                // The tab the drawer chose: performance (its wallet button opens the wallet tab)
                // or the wallet, whose "Recargar" opens the top-up (onCancel is the topup route).
                when (operationOpen.value) {
                    DriverTab.PERFORMANCE -> profileScreen({ operationOpen.value = DriverTab.REQUESTS }, onLogout, { operationOpen.value = DriverTab.WALLET })
                    DriverTab.WALLET -> MovementsScreen(onCancel, { operationOpen.value = DriverTab.REQUESTS }, onShare)
                    DriverTab.DEMAND -> TripSummaryContent(null)
                    // Shared rides open their screen, as the passenger's menu does (onDismiss: NavigationAction 26).
                    DriverTab.SHARED -> LaunchedEffect(Unit) { onDismiss() }
                    else -> {}
                }
            }
        }
    }

    // A full-screen overlay over the home screen. Its clickable has no ripple and an empty
    // onClick, so taps do not reach the controls underneath. Its BackHandler is composed after the
    // drawer's, so it takes Back presses while the prompt is showing.
    if (showLocationPrompt.value) {
        BackHandler { showLocationPrompt.value = false }
        Box(
            Modifier.fillMaxSize()
                .background(Color(0xFF1C1C1E))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = {}
                )
        ) {
            LocationPermissionPrompt(
                {
                    // Accepting hides the prompt and marks location as starting; the effect above
                    // clears that mark a second after the prompt closes.
                    showLocationPrompt.value = false
                    locationPending.value = false
                    locationStarting.value = true
                    // Until the face checkpoint has confirmed the driver's identity it comes first;
                    // its onVerified starts the service (DriverActionsLambda kind 1).
                    if (!identityOk.value) {
                        showFaceVerification.value = true
                        return@LocationPermissionPrompt
                    }
                    // The service is started and location is marked active right away;
                    // availability is set locally, not by a reply from the service.
                    ContextCompat.startForegroundService(context, Intent(context, LocationService::class.java))
                    locationActive.value = true
                },
                { showLocationPrompt.value = false },
                {
                    showLocationPrompt.value = false
                    onMap()
                }
            )
        }
    }

    // Back and dismiss only close the step; location stays off until verification succeeds through
    // onVerified.
    if (showFaceVerification.value) {
        BackHandler { showFaceVerification.value = false }
        @Suppress("UNCHECKED_CAST")
        FaceVerificationStep(
            onVerified = DriverActionsLambda(context, showFaceVerification as MutableState<Any?>, cuentaPendiente as MutableState<Any?>, identityOk as MutableState<Any?>, locationActive as MutableState<Any?>, 1),
            onDismiss = { showFaceVerification.value = false },
            onNeedDocuments = {
                showFaceVerification.value = false
                onMap()
            }
        )
    }

    // The dialog needs both the flag and a block value; "Solicitar revisión" swaps it for the
    // operation request dialog.
    val bloqueo = operationClosed.value
    if (showBlocked.value && bloqueo != null) {
        AlertDialog(
            onDismissRequest = { showBlocked.value = false },
            confirmButton = {
                TextButton(onClick = {
                    showBlocked.value = false
                    showOperationRequest.value = true
                }) { Text("Solicitar revisión") }
            },
            dismissButton = {
                TripScreenLambda(bloqueo, onCancel, showBlocked, showVencimientos, 1).invoke(currentComposer, 0)
            },
            title = { Text("No puedes operar") },
            text = { Text(bloqueo.message) },
            containerColor = CardColor,
            titleContentColor = TextPrimary,
            textContentColor = TextSoft
        )
    }

    if (showVencimientos.value) {
        // "Actualizar fechas": saved dates (or a photo read) give the new operation status.
        VencimientosDialog({ showVencimientos.value = false }) { response -> applyOperationStatus(adminAviso, operationClosed, response) }
    }

    // The review request's response goes through applyOperationStatus, the same way as the date
    // update, so an accepted review clears the block and hides the dialog.
    if (showOperationRequest.value) {
        OperationRequestDialog(
            { showOperationRequest.value = false },
            { response: EstadoOperacionResponse -> applyOperationStatus(adminAviso, operationClosed, response) }
        )
    }

    // The dialog's text argument is ignored; sendSupportTicket always sends its fixed subject and
    // message and passes the created ticket's id and number to onSos.
    if (showSupport.value) {
        SupportDialog(
            { showSupport.value = false },
            { _: String ->
                sendSupportTicket({ ticketId, ticketNumber ->
                    onSos(ticketId, ticketNumber)
                }, context)
                // The dialog closes right after the request is queued, before any response
                // arrives.
                showSupport.value = false
            }
        )
    }
}

/**
 * The drawer's tab rows, as ProfileMenuScreen builds them: each sets its tab (TabSelectionAction)
 * and closes the drawer.
 */
fun driverDrawerEntries(tab: MutableState<DriverTab>, scope: CoroutineScope, drawerState: DrawerState): List<ProfileMenuItem> = listOf(
    ProfileMenuItem(Icons.AutoMirrored.Filled.List, "Solicitudes de viaje", tab.value == DriverTab.REQUESTS, { TabSelectionAction(tab, scope, drawerState, 0).invoke() }),
    ProfileMenuItem(Icons.Filled.Group, "Viajes Compartidos", tab.value == DriverTab.SHARED, { TabSelectionAction(tab, scope, drawerState, 1).invoke() }),
    ProfileMenuItem(Icons.Filled.AccountBalanceWallet, "Cartera", tab.value == DriverTab.WALLET, { TabSelectionAction(tab, scope, drawerState, 2).invoke() }),
    ProfileMenuItem(Icons.Filled.Insights, "Desempeño", tab.value == DriverTab.PERFORMANCE, { TabSelectionAction(tab, scope, drawerState, 3).invoke() }),
)

/**
 * Applies a server operation status to the screen. A positive no-arrival wait replaces
 * TripState.noArrivalWaitMin; zero or less keeps the old one. When puede is true, the notice is
 * shown and the block cleared. When it is false, the notice is emptied and the block is the
 * server's bloqueo, or one built from message. For example, puede=false with no bloqueo and
 * message "Saldo insuficiente" yields BloqueoOperacion("Saldo insuficiente"), which opens the
 * block dialog through the snapshotFlow in DriverHomeScreen. A null message gives an empty one.
 */
fun applyOperationStatus(
    adminAvisoState: MutableState<String?>,
    blockedState: MutableState<BloqueoOperacion?>,
    status: EstadoOperacionResponse
) {
    if (status.esperaNoLlegoMin > 0.0) {
        TripState.noArrivalWaitMin = status.esperaNoLlegoMin
    }
    adminAvisoState.value = if (status.puede) status.aviso else ""
    blockedState.value = if (!status.puede) status.bloqueo ?: BloqueoOperacion(message = status.message ?: "") else null
}

/**
 * Closes the drawer; close() suspends, so it is launched in the given scope rather than called
 * directly.
 */
fun launchSnackbar(scope: CoroutineScope, drawerState: DrawerState) {
    scope.launch { drawerState.close() }
}

/**
 * Queues a support ticket for the current user with role "driver" and a fixed subject and text. An
 * absent session id is sent as an empty string. The call is asynchronous, and SupportCallback
 * receives onResult and the context for when the response arrives.
 */
fun sendSupportTicket(onResult: (Int, String) -> Unit, contextContext: Context) {
    val userId = UserSession.userId ?: ""
    val ticket = SupportTicket(userId, "driver", "Soporte Conductor", "Hola, necesito soporte.")
    RetrofitClient.instance.createSupportTicket(ticket).enqueue(SupportCallback(onResult, contextContext))
}

/**
 * Opens turn-by-turn navigation to a point in the navigation app chosen in preferences.
 * Coordinates of exactly (0,0) are treated as unknown and only produce a toast.
 */
fun openNavigation(context: Context, lat: Double, lng: Double) {
    if (lat == 0.0 && lng == 0.0) {
        Toast.makeText(context, "No tenemos la ubicación de ese punto", Toast.LENGTH_SHORT).show()
        return
    }
    try {
        // Defaults to TORDAREN when there are no preferences or no stored choice.
        val navName = AppPreferences.prefs?.getString("selected_navigator", NavigationApp.TORDAREN.name) ?: NavigationApp.TORDAREN.name
        // An unknown stored name is replaced by TORDAREN, and that choice is saved so the lookup does
        // not fail again.
        val selectedNavigator = try {
            NavigationApp.valueOf(navName)
        } catch (e: IllegalArgumentException) {
            NavigationApp.TORDAREN.also { AppPreferences.prefs?.edit()?.putString("selected_navigator", it.name)?.apply() }
        }
        // Each app-specific intent is tied to its package. When that app is not installed, the
        // ActivityNotFoundException falls back to the generic chooser; TORDAREN always uses the
        // chooser.
        when (selectedNavigator) {
            NavigationApp.MAPS -> {
                // The google.navigation scheme starts guidance directly instead of only showing
                // the place.
                val gmmIntentUri = Uri.parse("google.navigation:q=$lat,$lng")
                val intent = Intent(Intent.ACTION_VIEW, gmmIntentUri).setPackage("com.google.android.apps.maps")
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    openMapChooser(context, lat, lng)
                }
            }
            NavigationApp.WAZE -> {
                val wazeUrl = "https://waze.com/ul?ll=$lat,$lng&navigate=yes"
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(wazeUrl)).setPackage("com.waze")
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    openMapChooser(context, lat, lng)
                }
            }
            NavigationApp.TORDAREN -> openMapChooser(context, lat, lng)
        }
    } catch (e: Exception) {
        Toast.makeText(context, "No se pudo abrir la navegación", Toast.LENGTH_SHORT).show()
    }
}

/**
 * Turns milliseconds into minutes and seconds as m:ss. Negative values count as zero.
 */
fun formatDuration(ms: Long): String {
    // rounds up to whole seconds, shown as m:ss
    val totalSeconds = ((if (ms < 0L) 0L else ms) + 999L) / 1000L
    val secondsPerMinute = 60L
    return String.format("%d:%02d", totalSeconds / secondsPerMinute, totalSeconds % secondsPerMinute)
}

/**
 * Shows the point in any map app. The chooser asks the user to pick an app every time, and with no
 * app able to handle the intent, a toast is shown.
 */
fun openMapChooser(context: Context, lat: Double, lng: Double) {
    if (lat == 0.0 && lng == 0.0) {
        Toast.makeText(context, "No tenemos la ubicación de ese punto", Toast.LENGTH_SHORT).show()
        return
    }
    try {
        // The q parameter repeats the coordinates so that map apps put a marker on the point, not
        // only centre the view on it.
        val geoUri = Uri.parse("geo:$lat,$lng?q=$lat,$lng")
        val intent = Intent(Intent.ACTION_VIEW, geoUri)
        context.startActivity(Intent.createChooser(intent, "Abrir con"))
    } catch (e: Exception) {
        Toast.makeText(context, "No encontramos una app de mapas en tu celular", Toast.LENGTH_LONG).show()
    }
}

/** StateSetter2's Boolean writes, under the names it calls them by. */
fun setBooleanState(state: MutableState<*>, value: Boolean) {
    // The cast is unchecked, so any MutableState can be given a Boolean; callers must pass a state
    // whose readers expect a Boolean.
    @Suppress("UNCHECKED_CAST")
    (state as MutableState<Any?>).value = value
}

/**
 * The same write under a second name.
 */
fun setBooleanOption(state: MutableState<*>, value: Boolean) = setBooleanState(state, value)

/** Dummy read of the decompiled callers (like ZERO elsewhere). */
const val stableFlag = 0
