package com.tordaren.ui

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import org.maplibre.android.geometry.LatLng

// The request card's first-commit pieces (TripListItemContent, DriverTripContent, TripCardContent,
// PickupSummaryContent, SoatReminderCardContent) call these names; each hands on to the member of
// the tree that does that job.

/** The request's detail as the driver opens it: DriverTripContent with the offer card, in place of RideRequestSheet (same arguments). */
@Composable
fun RequestDetailSheet(trip: TripRequest, onDismiss: () -> Unit, onAccept: (String) -> Unit, onOffer: (Int, String) -> Unit, receivedAt: Long?) {
    val offered = trip.getPrice().toIntOrNull() ?: 0
    // As RideRequestSheet: the price starts at the passenger's and goes up to three times it (at most 500000).
    val price = remember(offered) { mutableStateOf(offered) }
    val arrival = remember { mutableStateOf("3 min") }
    val showPhoto = remember { mutableStateOf(false) }
    val mapVisible = remember { mutableStateOf(false) }
    val hasCoordinates = (trip.originLat != 0.0 || trip.originLng != 0.0) && (trip.destLat != 0.0 || trip.destLng != 0.0)
    val maxFare = minOf(offered * 3, 500000).coerceAtLeast(offered)
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        DriverTripContent(onDismiss, receivedAt, trip, showPhoto, hasCoordinates, offered, price, maxFare, mapVisible, arrival,
            price.value > offered, onOffer, onAccept, 0).invoke()
    }
    if (showPhoto.value) ShowInfoDialog(trip.passengerName, trip.passengerPhoto) { showPhoto.value = false }
}

/** The offer card in the request's detail: TripCardContent. */
@Composable
fun ColumnScope.TripRequestDetails(trip: TripRequest, showMap: Boolean, offered: Int, price: MutableState<Int>, maxPrice: Int, mapVisible: MutableState<Boolean>) =
    TripCardContent(trip, showMap, offered, price, maxPrice, mapVisible).invoke(this)

/** The accept button's label: the price it sends, as RideRequestSheet's button. */
@Composable
fun RowScope.AcceptButtonLabel(offered: Int, price: MutableState<Int>, counterOffer: Boolean) =
    Text(formatPrice(price.value), fontWeight = FontWeight.Bold)

/** The vehicle type and price chips under the route: TripDetailChips. */
@Composable
fun MapToggleButton(trip: TripRequest) = TripDetailChips(trip)

/** The "Ver el recorrido en el mapa" toggle: MapToggleButton. */
@Composable
fun MapVisibilityToggle(visible: Boolean, onToggle: () -> Unit) = MapToggleButton(visible, onToggle)

/** The route's map: RouteMap. */
@Composable
fun RouteMapView(origin: LatLng, destination: LatLng, modifier: Modifier) = RouteMap(origin, destination, modifier)

/** Beside the passenger's price: whether it is fair (PriceFairnessBadge). */
@Composable
fun TripMetaInfo(trip: TripRequest) = PriceFairnessBadge(trip)

/** The pickup address of the request (its origin's). */
val TripRequest.pickupAddress: String get() = getPickupAddress()

/** "Ver el punto en el mapa": the pickup in the phone's map apps. */
fun openPickupOnMap(context: Context, request: TripRequest) = openMapChooser(context, request.originLat, request.originLng)

/** The passenger's note: PassengerNoteSection. */
@Composable
fun NotesBox(notes: String, modifier: Modifier?) = PassengerNoteSection(notes, modifier ?: Modifier)

/** The distance chips; while going to the pickup ([accepted]) with the driver's time to it: RideRequestBody. */
@Composable
fun RequestDetails(request: TripRequest, accepted: Boolean) = RideRequestBody(request, showRoute = accepted)

/** The card's button: navigates to the pickup while going there ([accepted]), else to the destination. */
fun handlePickupAction(accepted: Boolean, context: Context, request: TripRequest, latitude: Double, longitude: Double) =
    if (accepted) openNavigation(context, request.originLat, request.originLng) else openNavigation(context, latitude, longitude)

/** Its label ("Navegar al punto de recogida" / "Navegar al destino"): ActionButtonContent kind 0. */
@Composable
fun RowScope.PickupActionLabel(accepted: Boolean) {
    ActionButtonContent(accepted, 0).invoke(this, currentComposer, 0)
}

/** The SOAT reminder's update button label. */
object SoatReminderLambdas {
    private val button: @Composable RowScope.() -> Unit = { Text("Actualizar fechas", fontWeight = FontWeight.Bold) }
    fun buttonContent(): Function3<RowScope, Composer, Int, Unit> = button.asSlot()
}

/** The reminder as a tappable list card: its line. */
object ItemCardLambdas {
    private val card: @Composable ColumnScope.() -> Unit = {
        Text("Actualiza SOAT y Tecnomecánica antes del 12 de nov", Modifier.padding(14.dp), color = Color.White, fontSize = 13.5.sp, fontWeight = FontWeight.SemiBold)
    }
    fun cardContent(): Function3<ColumnScope, Composer, Int, Unit> = card.asSlot()
}

/** A card's tap (kind 17): runs [onClick]. */
fun CallbackAction(onClick: () -> Unit, kind: Int): () -> Unit = onClick
