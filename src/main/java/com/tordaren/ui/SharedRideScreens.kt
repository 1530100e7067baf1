/*
 * Shows the passenger's shared-rides screen: a searchable, filterable list of published rides, a
 * booking dialog for one ride, the route publishing sheet and the "Mis Viajes" dialog.
 * ShareRideScreen creates every piece of screen state as a remembered MutableState and hands those
 * same holders to fetchSharedRides, the header, the list content, the socket effect and the dialog
 * actions, so any of them can change the list or the flags and Compose redraws. A search writes
 * the loading and error flags, calls explorarViajesCompartidos asynchronously, and lets
 * TripsLoadCallback write the result back into viajesList. Choosing a ride fills
 * selectedViajeForBooking, which opens RideCard; RideCard gathers the pickup address, seat count
 * and note for RequestPickupAction. The overloads that take a Composer and a changed Int run the
 * matching composable through composeWith and do not read changed.
 */
package com.tordaren.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.FilterList
import androidx.compose.material.icons.filled.LocationCity
import androidx.compose.material.icons.filled.MyLocation
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import ce.*
import com.tordaren.network.RetrofitClient
import com.tordaren.services.LocationService
import com.google.android.gms.location.LocationServices
import theme.oledBlack

/**
 * Shared rides ("Viajes Compartidos"): passengers explore routes that drivers publish on the
 * national radar, book a seat with a pickup point, and see their own trips and bookings.
 * The members are the called forms the navigation and the decompiled pieces use.
 */
object SharedRideScreens {

    /** The shared rides screen: search header, the list of rides, and the booking and "Mis Viajes" dialogs. */
    @JvmStatic
    @Composable
    fun ShareRideScreen(onBack: () -> Unit, modifier: Modifier?) {
        // The context serves the location permission check, the fused location client and the
        // action objects built below.
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val isLoading = remember { mutableStateOf(false) }
        val errorMessage = remember { mutableStateOf<String?>(null) }
        val userLat = remember { mutableStateOf(LocationService.lastLocation?.latitude ?: 0.0) }
        val userLng = remember { mutableStateOf(LocationService.lastLocation?.longitude ?: 0.0) }
        // These defaults are the same strings fetchSharedRides falls back to when a state holds
        // null.
        val selectedScope = remember { mutableStateOf("URBANO") }
        val selectedVehicleFilter = remember { mutableStateOf("todos") }
        val soloCercanos = remember { mutableStateOf(false) }
        val selectedFechaFilter = remember { mutableStateOf("todos") }
        // The search texts are not keys of the LaunchedEffect below, so typing does not trigger a
        // search; they are sent only when a fetch runs, such as from the header's search button or
        // after a filter change.
        val searchOrigin = remember { mutableStateOf("") }
        val searchDestination = remember { mutableStateOf("") }
        // Written only by the load callbacks; the list content draws from it.
        val viajesList = remember { mutableStateOf<List<ViajeCompartido>>(emptyList()) }
        // A non-null ride opens the booking dialog further down; setting it back to null closes
        // that dialog.
        val selectedViajeForBooking = remember { mutableStateOf<ViajeCompartido?>(null) }
        val showPublish = remember { mutableStateOf(false) }
        val showMisViajes = remember { mutableStateOf(false) }
        // The tab index and the two lists below belong to the "Mis Viajes" dialog and are separate
        // from the ride list and its loading flag.
        val misViajesTab = remember { mutableStateOf(0) }
        val misViajesLoading = remember { mutableStateOf(false) }
        val misPublicados = remember { mutableStateOf<List<ViajeCompartido>>(emptyList()) }
        val misReservas = remember { mutableStateOf<List<SolicitudCompartido>>(emptyList()) }

        // The list is fetched again whenever the scope or a filter changes.
        LaunchedEffect(selectedScope.value, selectedVehicleFilter.value, soloCercanos.value, selectedFechaFilter.value) {
            // LaunchedEffect also runs on first composition, so this call is the screen's initial
            // load as well as the refetch on a filter change; a key change cancels any run still
            // in progress.
            fetchSharedRides(
                isLoading, errorMessage, userLat, userLng, selectedScope, selectedVehicleFilter, soloCercanos,
                selectedFechaFilter, searchOrigin, searchDestination, viajesList
            )
        }
        // No fix known yet: take the phone's last one, if location is allowed, then search again with it (distances and "A menos de 2 km" need it).
        LaunchedEffect(Unit) {
            // Either fine or coarse location permission is enough to ask for the last fix.
            val allowed = listOf(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
                .any { context.checkSelfPermission(it) == android.content.pm.PackageManager.PERMISSION_GRANTED }
            // Runs once per entry into composition, and only when the screen still holds the 0.0
            // marker, so a location from LocationService is never overwritten here.
            if (userLat.value == 0.0 && allowed) {
                // The task completes asynchronously; the listener gets null when the device has no
                // cached fix, and then the screen keeps its 0.0 marker.
                LocationServices.getFusedLocationProviderClient(context).lastLocation.addOnSuccessListener { fix ->
                    if (fix == null) return@addOnSuccessListener
                    userLat.value = fix.latitude
                    userLng.value = fix.longitude
                    // A second fetch with the real coordinates; the first one, started by the
                    // effect above, went out without them.
                    fetchSharedRides(
                        isLoading, errorMessage, userLat, userLng, selectedScope, selectedVehicleFilter, soloCercanos,
                        selectedFechaFilter, searchOrigin, searchDestination, viajesList
                    )
                }
            }
        }
        // Shared-ride socket events refresh the list while the screen is shown.
        DisposableEffect(Unit) {
            // The effect object receives every state holder it needs to search again; its invoke
            // is given the DisposableEffectScope and returns the disposal result, which runs when
            // the screen leaves composition.
            SharedRideSocketEffect(
                scope, context, isLoading, errorMessage, userLat, userLng, selectedScope, selectedVehicleFilter,
                soloCercanos, selectedFechaFilter, searchOrigin, searchDestination, viajesList
            ).invoke(this)
        }

        // A null modifier falls back to the empty Modifier.
        Scaffold(
            modifier = modifier ?: Modifier,
            topBar = {
                // The first-commit header (RideBookingContent kind 1): back, "Mis Viajes", "Publicar Viaje",
                // the origin and destination search, the urban / intercity switch and the filter chips.
                RideBookingContent(
                    onBack, showMisViajes, showPublish, searchOrigin, searchDestination, isLoading, errorMessage,
                    userLat, userLng, selectedScope, selectedVehicleFilter, soloCercanos, selectedFechaFilter, viajesList
                ).invoke()
            },
            containerColor = oledBlack
        ) { padding ->
            SharedRidesContent(
                isLoading, viajesList, errorMessage, userLat, userLng, selectedScope, selectedVehicleFilter,
                soloCercanos, selectedFechaFilter, searchOrigin, searchDestination, showPublish, selectedViajeForBooking
            ).invoke(padding)
        }

        // Reading the state once into a local keeps the smart cast to non-null valid inside the
        // dialog lambdas.
        val viaje = selectedViajeForBooking.value
        if (viaje != null) {
            // Dismissing the dialog from outside clears the selected ride, the same as the card's
            // "Cancelar".
            Dialog(onDismissRequest = { selectedViajeForBooking.value = null }) {
                // Mode 0 closes the dialog, tells the passenger the request was sent and refreshes.
                val onSent = remember(viaje) {
                    // Keyed on the ride, so picking a different ride builds a fresh action; the
                    // trailing 0 picks the mode described above.
                    TripRequestSentAction(
                        context, selectedViajeForBooking, isLoading, errorMessage, userLat, userLng, selectedScope,
                        selectedVehicleFilter, soloCercanos, selectedFechaFilter, searchOrigin, searchDestination,
                        viajesList, 0
                    )
                }
                // The card gets the current coordinates as plain values, so a new fix recomposes
                // it with new numbers and also rebuilds its remembered request.
                RideCard(viaje, userLat.value, userLng.value, { onSent.invoke() }, { selectedViajeForBooking.value = null })
            }
        }

        // "Publicar": the route form; once published the sheet closes and the list is fetched again.
        if (showPublish.value) {
            // usePlatformDefaultWidth = false lets the publishing sheet use the full screen width
            // instead of the platform's dialog width.
            Dialog(onDismissRequest = { showPublish.value = false }, properties = DialogProperties(usePlatformDefaultWidth = false)) {
                // The sheet starts with the scope chosen in the header's switch and the current
                // coordinates; its first lambda only closes it.
                PublishRouteSheet(selectedScope.value, userLat.value, userLng.value, { showPublish.value = false }) {
                    showPublish.value = false
                    fetchSharedRides(
                        isLoading, errorMessage, userLat, userLng, selectedScope, selectedVehicleFilter, soloCercanos,
                        selectedFechaFilter, searchOrigin, searchDestination, viajesList
                    )
                }
            }
        }

        // The dialog and its load exist only while the flag is true; the header's "Mis Viajes"
        // button sets it.
        if (showMisViajes.value) {
            // Because this effect sits inside the if, it enters composition each time the dialog
            // opens, so the published trips and bookings are loaded again on every opening;
            // closing the dialog cancels a load still running.
            LaunchedEffect(Unit) { LoadSharedTripsJob(misViajesLoading, misPublicados, misReservas).run() }
            Dialog(onDismissRequest = { showMisViajes.value = false }) {
                // The close lambda only clears the flag; the loaded lists stay in state until the
                // next opening reloads them.
                TripsScreenContent(
                    { showMisViajes.value = false }, misViajesTab, misPublicados, misReservas, misViajesLoading, 0
                ).invoke()
            }
        }
    }

    /**
     * The JvmName gives this overload its own JVM name next to the composable of the same name;
     * changed is not used.
     */
    @JvmName("shareRideScreenWith")
    fun ShareRideScreen(onBack: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int) =
        composeWith(composer) { ShareRideScreen(onBack, modifier) }

    /**
     * Asks the backend for the shared rides that match the scope, filters and search texts.
     * TripsLoadCallback clears the loading flag and stores the list or the error message.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun fetchSharedRides(
        isLoading: MutableState<*>,
        errorMessage: MutableState<*>,
        userLat: MutableState<*>,
        userLng: MutableState<*>,
        selectedScope: MutableState<*>,
        selectedVehicleFilter: MutableState<*>,
        soloCercanos: MutableState<*>,
        selectedFechaFilter: MutableState<*>,
        searchOrigin: MutableState<*>,
        searchDestination: MutableState<*>,
        viajesList: MutableState<*>
    ) {
        (isLoading as MutableState<Any?>).value = true
        (errorMessage as MutableState<Any?>).value = null
        // 0.0 means no location yet: the backend then does not sort by distance.
        val lat = (userLat.value as Double?)?.takeIf { it != 0.0 }
        // Each coordinate is checked on its own: (4.6, -74.08) sends both, while (0.0, 0.0) sends
        // neither and the request has no position.
        val lng = (userLng.value as Double?)?.takeIf { it != 0.0 }
        // Search texts are trimmed and blank ones become null, so "  " is left out of the request
        // and " Centro " is sent as "Centro".
        val origen = (searchOrigin.value as String?)?.trim()?.takeIf { it.isNotBlank() }
        val destino = (searchDestination.value as String?)?.trim()?.takeIf { it.isNotBlank() }
        // The call is queued, not awaited: the loading flag and the cleared error are already set
        // when this returns, and TripsLoadCallback writes the outcome later. soloCercanos is sent
        // as "true" only when the state holds true; false or null leaves the parameter out.
        RetrofitClient.apiService.explorarViajesCompartidos(
            userLat = lat,
            userLng = lng,
            scope = selectedScope.value as String? ?: "URBANO",
            tipoVehiculo = selectedVehicleFilter.value as String? ?: "todos",
            soloCercanos = if (soloCercanos.value == true) "true" else null,
            fecha = selectedFechaFilter.value as String? ?: "todos",
            busquedaOrigen = origen,
            busquedaDestino = destino
        ).enqueue(TripsLoadCallback(isLoading, viajesList, errorMessage))
    }

    /** Pesos with es-CO grouping: 12500.0 gives "$12.500". */
    @JvmStatic
    fun formatPrice(price: Double): String = formatCop(price.toInt())

    /** HighlightedInfo is the compiled call of TripTypeChip, its arguments in R8's order. */
    @JvmStatic
    fun HighlightedInfo(
        changed: Int,
        icon: ImageVector,
        text: String,
        composer: Composer,
        onClick: () -> Unit,
        modifier: Modifier,
        selected: Boolean
    ) = composeWith(composer) { TripTypeChip(icon, text, selected, onClick, modifier) }

    /** A filter chip (vehicle, distance, date); the icon is optional. */
    @JvmStatic
    @Composable
    fun selectableOption(label: String, selected: Boolean, icon: ImageVector? = null, onClick: () -> Unit) {
        // Delegates to the top-level chip with the same parameters; the icon stays optional.
        SelectableOption(label, selected, icon, onClick)
    }

    /**
     * Renders the same card as sharedRideCard below; both ignore changed.
     */
    @JvmName("sharedTripCardWith")
    fun SharedTripCard(viaje: ViajeCompartido, onClick: () -> Unit, composer: Composer, changed: Int) =
        composeWith(composer) { SharedTripCard(viaje, onClick) }

    /**
     * Same card as SharedTripCard above, under a second name.
     */
    fun sharedRideCard(viaje: ViajeCompartido, onClick: () -> Unit, composer: Composer, changed: Int) =
        composeWith(composer) { SharedTripCard(viaje, onClick) }

    /**
     * Booking dialog for one shared ride: pickup address, seats and a note for the driver.
     * "Confirmar Reserva" sends the pickup request; onAccept runs once the backend took it.
     */
    @JvmStatic
    @Composable
    fun RideCard(viaje: ViajeCompartido, latitude: Double, longitude: Double, onAccept: () -> Unit, onReject: () -> Unit) {
        // The context goes to RequestPickupAction for the pickup request.
        val context = LocalContext.current
        // The dialog state lives in this card, so closing and reopening the dialog starts again
        // from an empty address, one seat and no note.
        val pickupAddress = remember { mutableStateOf("") }
        // This loading flag belongs to the booking only; it is separate from the screen's list
        // loading flag.
        val isLoading = remember { mutableStateOf(false) }
        // Starts at 1 so a booking without any tap on the seat row still asks for one seat.
        val seatCount = remember { mutableStateOf(1) }
        val note = remember { mutableStateOf("") }
        // Holds seat indexes counted from the first free seat, not seat numbers; see SeatSelector.
        val selectedSeats = remember { mutableStateOf(emptySet<Int>()) }
        // Clamped at 0 so bad counts never mark seats as taken: 4 total and 1 available gives 3
        // occupied, while 2 total and 3 available gives 0.
        val occupied = (viaje.asientos_totales - viaje.asientos_disponibles).coerceAtLeast(0)
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(20.dp))
                .background(Color(0xFF121214))
                .border(1.dp, Color(0xFF27272A), RoundedCornerShape(20.dp))
                .padding(20.dp)
        ) {
            Text("Reservar cupo", color = Color.White, fontSize = 17.sp, fontWeight = FontWeight.Bold)
            Spacer(Modifier.height(6.dp))
            Text(viaje.origen_nombre + " ➔ " + viaje.destino_nombre, color = Color.White, fontSize = 14.sp)
            // Departure time and price per seat on one line, for example "… · $12.500 por cupo".
            Text(
                formatearFechaHora(viaje.fecha_salida) + " · " + formatPrice(viaje.precio_por_asiento) + " por cupo",
                color = Color(0xFFA1A1AA),
                fontSize = 12.sp
            )
            Spacer(Modifier.height(14.dp))
            // Free text; nothing in this card checks it before the request.
            OutlinedTextField(
                value = pickupAddress.value,
                onValueChange = { pickupAddress.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Dirección de recogida") },
                singleLine = true
            )
            Spacer(Modifier.height(12.dp))
            Text("Cupos", color = Color(0xFFA1A1AA), fontSize = 11.sp, fontWeight = FontWeight.SemiBold)
            Spacer(Modifier.height(6.dp))
            // The selector reports the whole new set on each tap; the card keeps it for drawing
            // and derives the seat count from it.
            SeatSelector(viaje.asientos_totales, occupied, selectedSeats.value) { seats ->
                selectedSeats.value = seats
                // The count is the number of chosen seats but never less than 1: choosing seats 3
                // and 4 sends 2, and clearing every choice sends 1.
                seatCount.value = seats.size.coerceAtLeast(1)
            }
            Spacer(Modifier.height(6.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                LegendItem(Color(0xFF27272A), "Ocupado")
                LegendItem(Color.White, "Tu cupo")
            }
            Spacer(Modifier.height(12.dp))
            OutlinedTextField(
                value = note.value,
                onValueChange = { note.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Mensaje para el conductor (opcional)") }
            )
            Spacer(Modifier.height(16.dp))
            // Rebuilt only when the ride or the coordinates change; it receives the address,
            // loading, seat count and note holders rather than their current values, together with
            // onAccept.
            val request = remember(viaje, latitude, longitude) {
                RequestPickupAction(context, latitude, longitude, viaje, pickupAddress, isLoading, seatCount, note, onAccept)
            }
            // The button is disabled whenever isLoading is true, and the same flag, which the
            // action receives, switches the label to a spinner.
            Button(
                onClick = { request.invoke() },
                modifier = Modifier.fillMaxWidth().height(48.dp),
                enabled = !isLoading.value,
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(containerColor = Color.White, contentColor = Color.Black)
            ) {
                if (isLoading.value) {
                    CircularProgressIndicator(modifier = Modifier.size(18.dp), color = Color.Black, strokeWidth = 2.dp)
                } else {
                    Text("Confirmar Reserva", color = Color.Black, fontWeight = FontWeight.Bold)
                }
            }
            // Only calls onReject; in ShareRideScreen that clears the selected ride and closes the
            // dialog.
            TextButton(onClick = onReject, modifier = Modifier.fillMaxWidth()) {
                Text("Cancelar", color = Color(0xFFA1A1AA))
            }
        }
    }

    /**
     * Seats 1..[totalSeats]: the first [occupiedSeats] are taken; a tap on a free seat adds it to or
     * removes it from [selected].
     */
    @JvmStatic
    @Composable
    fun SeatSelector(totalSeats: Int, occupiedSeats: Int, selected: Set<Int>, onSelectionChange: (Set<Int>) -> Unit) {
        // The seats are drawn in one Row without scrolling.
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // At least one box is drawn, even when the ride reports zero or fewer seats.
            for (seat in 1..totalSeats.coerceAtLeast(1)) {
                // Taken seats are always the lowest numbers; the code keeps no real seat
                // positions.
                val taken = seat <= occupiedSeats
                // A free seat counts as chosen when its offset past the taken seats is in the set:
                // with 4 seats and 2 taken, seat 3 is index 1 and seat 4 is index 2.
                val chosen = !taken && seat - occupiedSeats in selected
                Box(
                    modifier = Modifier
                        .size(36.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(if (taken) Color(0xFF27272A) else if (chosen) Color.White else Color(0xFF0C0C0E))
                        .border(1.dp, Color(0xFF27272A), RoundedCornerShape(8.dp))
                        .clickable(enabled = !taken) {
                            // The same offset as above, so drawing and toggling agree on which
                            // index a seat stands for.
                            val index = seat - occupiedSeats
                            // Toggles the index and passes a new set up; selected itself is never
                            // changed, so the caller decides whether to keep the result.
                            onSelectionChange(if (index in selected) selected - index else selected + index)
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Text(seat.toString(), color = if (chosen) Color.Black else Color.White, fontSize = 12.sp)
                }
            }
        }
    }

    /** A colour dot with its meaning, under the seat selector. */
    @Composable
    fun LegendItem(color: Color, text: String) {
        // A small bordered circle in the given colour followed by its label.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(Modifier.size(10.dp).clip(CircleShape).background(color).border(1.dp, Color(0xFF3F3F46), CircleShape))
            Spacer(Modifier.width(4.dp))
            Text(text, color = Color(0xFFA1A1AA), fontSize = 11.sp)
        }
    }

    /** LegendItem as the decompiled code calls it (colour as its raw value). */
    @JvmStatic
    fun LegendItem(color: Long, text: String, composer: Composer, changed: Int) =
        composeWith(composer) { LegendItem(Color(color.toULong()), text) }

    /** A tappable row with an icon in [color]; [highlighted] draws its border in that colour. */
    @Composable
    fun ActionRow(title: String, color: Color, icon: ImageVector, enabled: Boolean, highlighted: Boolean, onClick: () -> Unit) {
        // When disabled the row ignores taps and greys its title, while the icon keeps its colour;
        // highlighted only changes the border.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .border(1.dp, if (highlighted) color else Color(0xFF27272A), RoundedCornerShape(12.dp))
                .clickable(enabled = enabled, onClick = onClick)
                .padding(horizontal = 12.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(18.dp), tint = color)
            Spacer(Modifier.width(8.dp))
            Text(title, color = if (enabled) Color.White else Color(0xFF71717A), fontSize = 13.sp)
        }
    }

    /** ActionRow as the decompiled code calls it (colour as its raw value). */
    @JvmStatic
    fun ActionRow(title: String, color: Long, icon: ImageVector, enabled: Boolean, highlighted: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) =
        composeWith(composer) { ActionRow(title, Color(color.toULong()), icon, enabled, highlighted, onClick) }

    /** The "Filtros" button of the search header. */
    @JvmStatic
    @Composable
    fun SearchFilters(onClick: () -> Unit) {
        // Only draws the button; the caller's onClick decides what the filters do.
        TextButton(onClick = onClick) {
            Icon(Icons.Filled.FilterList, contentDescription = null, tint = Color.White, modifier = Modifier.size(16.dp))
            Spacer(Modifier.width(4.dp))
            Text("Filtros", color = Color.White, fontSize = 12.sp)
        }
    }

    /** The pickup point: the coordinates, with "use my location" and "choose on the map" actions. */
    @JvmStatic
    @Composable
    fun LocationPicker(latitude: Double, longitude: Double, onUseMyLocation: () -> Unit, onChooseOnMap: () -> Unit) {
        Column {
            // Locale.US keeps a dot as decimal separator on any device language: 4.6097123 and
            // -74.0817456 show as "4.60971, -74.08175".
            Text("%.5f, %.5f".format(java.util.Locale.US, latitude, longitude), color = Color(0xFFA1A1AA), fontSize = 11.sp)
            Row {
                TextButton(onClick = onUseMyLocation) {
                    Icon(Icons.Filled.MyLocation, contentDescription = null, modifier = Modifier.size(16.dp), tint = Color.White)
                    Spacer(Modifier.width(4.dp))
                    Text("Usar mi ubicación", color = Color.White, fontSize = 12.sp)
                }
                TextButton(onClick = onChooseOnMap) {
                    Text("Elegir en el mapa", color = Color.White, fontSize = 12.sp)
                }
            }
        }
    }

    /**
     * Header of the screen: back, "Mis Viajes" and publish buttons, the origin and destination
     * search, the urban / intercity switch and the filter chips.
     */
    @Composable
    private fun SharedRideHeader(
        onBack: () -> Unit,
        isLoading: MutableState<Boolean>,
        errorMessage: MutableState<String?>,
        userLat: MutableState<Double>,
        userLng: MutableState<Double>,
        selectedScope: MutableState<String>,
        selectedVehicleFilter: MutableState<String>,
        soloCercanos: MutableState<Boolean>,
        selectedFechaFilter: MutableState<String>,
        searchOrigin: MutableState<String>,
        searchDestination: MutableState<String>,
        viajesList: MutableState<List<ViajeCompartido>>,
        showMisViajes: MutableState<Boolean>,
        showPublish: MutableState<Boolean>
    ) {
        // Remembered without keys, since the state holders it captures are the same remembered
        // objects on every recomposition; mode 0 is the search run by the button below.
        val search = remember {
            StateUpdateAction2(
                isLoading, errorMessage, userLat, userLng, selectedScope, selectedVehicleFilter, soloCercanos,
                selectedFechaFilter, searchOrigin, searchDestination, viajesList, 0
            )
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color(0xFF0A0A0B))
                .padding(horizontal = 16.dp, vertical = 10.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    IconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = Color.White)
                    }
                    Spacer(Modifier.width(6.dp))
                    Column {
                        Text("Viajes Compartidos", color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                        Text("Viajes en toda Colombia", color = Color(0xFFA1A1AA), fontSize = 11.sp)
                    }
                }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Opens the "Mis Viajes" dialog of ShareRideScreen, which reloads its lists on
                    // opening.
                    TextButton(onClick = { showMisViajes.value = true }) {
                        Text("Mis Viajes", color = Color.White, fontSize = 12.sp)
                    }
                    // Opens the publishing sheet; ShareRideScreen refetches the list once a route
                    // is published.
                    Button(
                        onClick = { showPublish.value = true },
                        shape = RoundedCornerShape(10.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = Color.White, contentColor = Color.Black),
                        contentPadding = PaddingValues(horizontal = 10.dp, vertical = 4.dp)
                    ) {
                        Text("Publicar", fontSize = 12.sp, fontWeight = FontWeight.Bold)
                    }
                }
            }
            Spacer(Modifier.height(12.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(14.dp))
                    .background(Color(0xFF0C0C0E))
                    .border(1.dp, Color(0xFF27272A), RoundedCornerShape(14.dp))
                    .padding(horizontal = 12.dp, vertical = 9.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The weight lets the two fields take all the width the search button leaves.
                Column(modifier = Modifier.weight(1f)) {
                    SearchField(searchOrigin, "¿Dónde te recogemos?")
                    HorizontalDivider(modifier = Modifier.padding(vertical = 6.dp), thickness = 1.dp, color = Color(0xFF27272A))
                    SearchField(searchDestination, "¿Para qué barrio o ciudad vas?")
                }
                // The search button appears only when at least one of the two fields has non-blank
                // text.
                if (!(searchOrigin.value.isBlank() && searchDestination.value.isBlank())) {
                    IconButton(
                        onClick = { search.invoke() },
                        modifier = Modifier.size(36.dp).clip(CircleShape).background(Color.LightGray)
                    ) {
                        Icon(Icons.Filled.Search, contentDescription = null, tint = Color.Black)
                    }
                }
            }
            Spacer(Modifier.height(10.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(10.dp))
                    .background(Color(0xFF121214))
                    .border(1.dp, Color(0xFF27272A), RoundedCornerShape(10.dp))
                    .padding(3.dp)
            ) {
                // Changing the scope writes selectedScope, a key of the list's LaunchedEffect, so
                // the list is fetched again; tapping the already selected chip writes the same
                // value and starts no new search.
                TripTypeChip(
                    Icons.Filled.LocationCity, "Rutas Urbanas", selectedScope.value == "URBANO",
                    { selectedScope.value = "URBANO" }, Modifier.weight(1f)
                )
                // The second value of the switch; "INTERMUNICIPAL" is sent to the backend as the
                // scope as it is.
                TripTypeChip(
                    d8.q6.b(), "Entre Ciudades", selectedScope.value == "INTERMUNICIPAL",
                    { selectedScope.value = "INTERMUNICIPAL" }, Modifier.weight(1f)
                )
            }
            Spacer(Modifier.height(8.dp))
            // "Todos" clears every filter; a second tap on a chip goes back to "todos".
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(end = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                content = StateListContent(selectedVehicleFilter, soloCercanos, selectedFechaFilter, 4)
            )
        }
    }

    @Composable
    private fun SearchField(text: MutableState<String>, placeholder: String) {
        // Writes each keystroke straight into the shared state, where the next fetch reads it.
        LocationField(text.value, { text.value = it }, placeholder, Modifier)
    }
}

/** The urban / intercity switch of the shared rides header (called compiled as SharedRideScreens.HighlightedInfo). */
@Composable
fun TripTypeChip(icon: ImageVector, text: String, selected: Boolean, onClick: () -> Unit, modifier: Modifier) {
    // The caller supplies the weight through modifier; the clip comes before the background so the
    // white fill of the selected chip has rounded corners.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(if (selected) Color.White else Color.Transparent)
            .clickable(onClick = onClick)
            .padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(icon, contentDescription = null, modifier = Modifier.size(14.dp), tint = if (selected) Color.Black else Color(0xFFA1A1AA))
        Spacer(Modifier.width(6.dp))
        Text(text, color = if (selected) Color.Black else Color(0xFFA1A1AA), fontSize = 12.sp, fontWeight = FontWeight.Bold)
    }
}

/** A filter chip of the shared rides header; selected chips are white with black text. */
@Composable
fun SelectableOption(label: String, selected: Boolean, icon: ImageVector? = null, onClick: () -> Unit) {
    // Surface with onClick makes the whole chip tappable; the border matches the fill when
    // selected, so a selected chip shows no separate outline.
    Surface(
        onClick = onClick,
        shape = RoundedCornerShape(20.dp),
        color = if (selected) Color.White else Color(0xFF121214),
        border = androidx.compose.foundation.BorderStroke(1.dp, if (selected) Color.White else Color(0xFF27272A))
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 7.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Without an icon the label starts right at the padding, with no spacer.
            if (icon != null) {
                Icon(icon, contentDescription = null, modifier = Modifier.size(14.dp), tint = if (selected) Color.Black else Color.White)
                Spacer(Modifier.width(6.dp))
            }
            Text(label, color = if (selected) Color.Black else Color.White, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
        }
    }
}

/** One shared ride in the list: route, departure, vehicle, free seats, price and driver. */
@Composable
fun SharedTripCard(viaje: ViajeCompartido, onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(Color(0xFF0C0C0E))
            .border(1.dp, Color(0xFF27272A), RoundedCornerShape(16.dp))
            .clickable(onClick = onClick)
            .padding(16.dp)
    ) {
        Text(viaje.origen_nombre + " ➔ " + viaje.destino_nombre, color = Color.White, fontSize = 15.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(4.dp))
        Text("Salida: " + formatearFechaHora(viaje.fecha_salida), color = Color(0xFFA1A1AA), fontSize = 12.sp)
        // Joins the non-null model, colour and plate with " · ": ("Spark", "Rojo", null) gives
        // "Spark · Rojo", and all null gives an empty string.
        val vehiculo = listOfNotNull(viaje.vehiculo_modelo, viaje.vehiculo_color, viaje.vehiculo_placa).joinToString(" · ")
        // The vehicle type code is shown as the label of the first sharedRideVehicles pair with
        // that code, or as the raw code when none matches; the vehicle details are appended only
        // when not empty.
        Text(
            (sharedRideVehicles.firstOrNull { it.first == viaje.tipo_vehiculo }?.second ?: viaje.tipo_vehiculo) + (if (vehiculo.isNotEmpty()) " · $vehiculo" else ""),
            color = Color(0xFFA1A1AA),
            fontSize = 12.sp
        )
        Spacer(Modifier.height(8.dp))
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            // Free seats and the price per seat, such as "3 cupos · $12.500".
            Text(
                "${viaje.asientos_disponibles} cupos · " + SharedRideScreens.formatPrice(viaje.precio_por_asiento),
                color = Color.White,
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold
            )
            val conductor = viaje.conductor_nombre
            // The driver line appears only when the ride carries a driver name; the rating is
            // added only when present, with one decimal in Locale.US, so 4.86 shows as "★ 4.9".
            if (conductor != null) {
                val rating = viaje.conductor_rating
                Text(
                    conductor + (if (rating != null) " ★ " + "%.1f".format(java.util.Locale.US, rating) else ""),
                    color = Color(0xFFA1A1AA),
                    fontSize = 12.sp
                )
            }
        }
        val distancia = viaje.distancia_origen_km
        // The distance line appears only when the ride carries distancia_origen_km; 2.345 shows as
        // "A 2.3 km de ti".
        if (distancia != null) {
            Text("A " + "%.1f".format(java.util.Locale.US, distancia) + " km de ti", color = Color(0xFFA1A1AA), fontSize = 11.sp)
        }
    }
}
