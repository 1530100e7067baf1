/*
 * Builds the Compose UI a driver sees for an incoming ride request: a list card, a full offer
 * dialog, and shared pieces such as the passenger photo, chips, route map and arrival-time picker,
 * plus plain formatting helpers. Trip data arrives as a TripRequest whose string getters are
 * parsed here; blank or unparseable values become fallback text, a zero price or a hidden element.
 * The sheet keeps its own remembered state for the chosen fare, arrival option and photo and map
 * visibility, and reports the driver's choice only through onAccept or onOffer. Distance and time
 * figures come from estimateDistance, which starts from a cached route or a corrected
 * straight-line guess and may switch to the cached route once. RouteMap wraps a MapLibre MapView,
 * forwards host lifecycle events to it and destroys it on dispose.
 */
package com.tordaren.ui

import android.location.Location
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Slider
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowCircleUp
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.Map
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import coil.compose.SubcomposeAsyncImage
import com.tordaren.services.LocationService
import com.tordaren.utils.PaymentInfo
import com.tordaren.utils.RouteUtils
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.roundToInt
import org.maplibre.android.MapLibre
import org.maplibre.android.camera.CameraUpdateFactory
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.geometry.LatLngBounds
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.MapView
import org.maplibre.android.maps.Style
import app.theme.AppColors

/**
 * Fallback avatar drawn when there is no usable photo or the image fails to load: the upper-cased
 * first character of the name, or a generic person icon when the name is empty.
 */
@Composable
fun drawInitialAvatar(
    name: String,
    sizePx: Float,
) {
    if (name.isNotEmpty()) {
        // Locale.ROOT keeps the upper-casing independent of the device language.
        val initial = name.first().toString().uppercase(Locale.ROOT)
        // Font size is 36% of the avatar size, kept between 12 and 48; a 50 avatar gives 18 sp,
        // and the 280 dialog photo gives 100.8, which is clamped to 48.
        val fontSize = (sizePx * 0.36f).coerceIn(12f, 48f)
        Text(initial, color = AppColors.textPrimary, fontSize = fontSize.sp, fontWeight = FontWeight.Bold)
    } else {
        Icon(Icons.Filled.Person, contentDescription = null, tint = AppColors.textSecondary)
    }
}

/**
 * Border colour for the arrival options that are not selected.
 */
private val BordeApagado = Color(0xFF3A3A3C)

/**
 * Arrival choices shown by ArrivalTimePicker; the sheet starts on the first one, and the full
 * string, such as "5 min", is what gets passed back to the callers.
 */
private val OPCIONES_LLEGADA = listOf("3 min", "5 min", "10 min", "15 min")

// ══════════════════════════ RIDE MAP + INFO ═════════════════════════════════

@Composable
fun RideRequestBody(
    trip: TripRequest,
    modifier: Modifier = Modifier,
    showRoute: Boolean = true,
) {
    // Shows up to two chips: the driver-to-pickup time, taken from the device location, and the
    // pickup-to-destination distance. A coordinate pair of (0, 0) counts as missing, so the
    // destination falls back to the second pair of destination getters when the first pair is
    // zero.
    val pickup = trip.getOriginLat().toLatLngOrNull(trip.getOriginLng())
    val dest = trip.getDestLat().toLatLngOrNull(trip.getDestLng())
        ?: trip.getDestinationLat().toLatLngOrNull(trip.getDestinationLng())

    // Trip length, from pickup to destination; only its distance is displayed.
    val estimate = estimateDistance(pickup, dest, trip.getVehicleType())

    // Stays null when showRoute is false, so estimate2 becomes null and the time chip is hidden.
    var driverLocation: LatLng? = null
    if (showRoute) {
        // Seeds produceState with the current fix so the first frame already has a value; the
        // producer reads the location once more when it starts and does not keep listening for
        // updates.
        val start = currentLocation()
        driverLocation = produceState(initialValue = start) {
            value = currentLocation()
        }.value
    }
    // Driver-to-pickup estimate; only its minutes are shown, rounded to the nearest whole minute,
    // so 6.6 shows as "7 min".
    val estimate2 = estimateDistance(driverLocation, pickup, trip.getVehicleType())
    RoundedContainer(modifier, padding = 8.dp, content = {
        if (showRoute && estimate2 != null) {
            // Highlighted with selected = true so the time stands out from the plain distance
            // chip.
            ChoiceLabel("${estimate2.minutes.roundToInt()} min", selected = true)
        }
        if (estimate != null) {
            // Locale.US forces a dot decimal separator, so 3.456 km shows as "3.5 km" whatever the
            // device locale.
            ChoiceLabel(String.format(Locale.US, "%.1f km", estimate.distanceKm))
        }
    })
}

/**
 * Text toggle that shows or hides the route map in the sheet; the same label text also serves as
 * the accessibility click label.
 */
@Composable
fun MapToggleButton(isVisible: Boolean, onClick: () -> Unit) {
    val label = if (isVisible) "Ocultar el mapa" else "Ver el recorrido en el mapa"
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .clickable(onClickLabel = label) { onClick() }
            .padding(horizontal = 2.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(Icons.Filled.Map, contentDescription = null, modifier = Modifier.size(16.dp), tint = AppColors.accentOrange)
        Spacer(Modifier.width(4.dp))
        Text(label, color = AppColors.accentOrange, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
        Icon(
            if (isVisible) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = AppColors.accentOrange,
        )
    }
    if (isVisible) {
        // Leaves a gap only when the map is about to be drawn directly below the toggle.
        Spacer(Modifier.height(6.dp))
    }
}

/**
 * Shows the vehicle type and the formatted price as plain chips; a price that does not parse as an
 * integer shows as "$0".
 */
@Composable
fun TripDetailChips(trip: TripRequest) {
    RoundedContainer {
        ChoiceLabel(trip.getVehicleType())
        ChoiceLabel(formatPrice(trip.getPrice().toIntOrNull() ?: 0))
    }
}

/**
 * Labels the offered fare against a distance-based reference fare and draws nothing when either
 * the price or the distance fails to parse.
 */
@Composable
fun PriceFairnessBadge(
    trip: TripRequest,
) {
    // Returning early from a composable draws nothing, so a non-numeric price simply hides the
    // badge.
    val offered = trip.getPrice().toIntOrNull() ?: return
    // Takes the number before the first space and accepts a comma decimal: "4,2 km" becomes "4,2",
    // then 4.2.
    val dist = trip.getDistance().substringBefore(" ").replace(',', '.').toDoubleOrNull() ?: return

    // Reference fare: 2500 base + 1100 per km, rounded to hundreds; within 10% counts as fair
    val fair = offered >= ((1100 * dist + 2500) / 100.0).roundToInt() * 100 * 0.9

    // White marks a fair price and grey a low one; the dot and the text share this colour.
    val color = if (fair) Color.White else Color(0xFFA1A1AA)

    Row(verticalAlignment = Alignment.CenterVertically) {
        Box(
            Modifier
                .size(7.dp)
                .clip(CircleShape)
                .background(color),
        )
        Spacer(Modifier.width(5.dp))
        Text(
            text = if (fair) "Buen precio" else "Precio bajo",
            color = color,
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
        )
    }
}

/**
 * Lays out its children with SpacedFlowMeasurePolicy using the given padding; RideRequestBody and
 * TripDetailChips use it as a chip row.
 */
@Composable
fun RoundedContainer(
    modifier: Modifier = Modifier,
    padding: Dp = 6.dp,
    content: @Composable () -> Unit,
) {
    // Keyed on padding, so the policy object is rebuilt only when the padding changes, not on
    // every recomposition.
    val measurePolicy = remember(padding) { SpacedFlowMeasurePolicy(padding) }
    Layout(content = content, modifier = modifier, measurePolicy = measurePolicy)
}

// ── Nota del pasajero ────────────────────────────────────────────────

@Composable
fun PassengerNoteSection(
    nota: String,
    modifier: Modifier = Modifier,
) {
    // Shows the passenger's note in typographic quotes on a tinted rounded panel.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(AppColors.orangeSubtle, RoundedCornerShape(10.dp))
            .padding(horizontal = 12.dp, vertical = 8.dp),
    ) {
        Text(
            "NOTA DEL PASAJERO",
            color = AppColors.accentOrange,
            fontSize = 10.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 1.sp,
        )
        // Long notes are cut after six lines with an ellipsis.
        Text(
            "\u201c$nota\u201d",
            color = AppColors.textPrimary,
            fontSize = 14.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 6,
        )
    }
}

// ── PassengerPhoto ───────────────────────────────────────────────

@Composable
fun PassengerPhoto(
    name: String,
    photoUrl: String?,
    sizeDp: Float,
    onClick: (() -> Unit)? = null,
) {
    // Circular passenger avatar that loads the photo from a URL and falls back to the initial
    // avatar; it is clickable only when onClick is given.
    var boxModifier = Modifier
        .size(sizeDp.dp)
        .clip(CircleShape)
        .background(AppColors.cardDark)
    // Adding clickable only when there is a callback keeps avatars without an action out of
    // accessibility click targets.
    if (onClick != null) {
        boxModifier = boxModifier.clickable(onClickLabel = "Ver la foto en grande") { onClick() }
    }
    Box(modifier = boxModifier, contentAlignment = Alignment.Center) {
        // Treats null, an empty string and the literal text "null" as no photo.
        if (photoUrl != null && photoUrl.isNotEmpty() && photoUrl != "null") {
            // Values starting with "http" are used as full URLs; any other value is treated as a
            // file name and prefixed with the fixed uploads base.
            val full = if (photoUrl.startsWith("http")) photoUrl
            else "https://api.example/uploads/$photoUrl"
            // A blank name gets a generic description, so screen readers never announce just "Foto
            // de ".
            val label = if (name.isBlank()) "Foto del pasajero" else "Foto de $name"
            // Subcompose lets the error slot be a composable, so a failed load shows the same
            // initial avatar as a missing URL.
            SubcomposeAsyncImage(
                model = full,
                contentDescription = label,
                modifier = Modifier.fillMaxSize(),
                error = { drawInitialAvatar(name, sizeDp) },
                contentScale = ContentScale.Crop,
            )
        } else {
            drawInitialAvatar(name, sizeDp)
        }
    }
}

// ── ShowInfoDialog ───────────────────────────────────────────────

@Composable
fun ShowInfoDialog(
    name: String,
    photoUrl: String?,
    onDismiss: () -> Unit,
) {
    // Enlarged passenger photo in a dialog; tapping the photo or dismissing the dialog calls
    // onDismiss.
    Dialog(onDismissRequest = onDismiss) {
        // The sheet's showPhoto flag is cleared through onDismiss, which also closes the dialog
        // when the photo is tapped.
        PassengerPhoto(name, photoUrl, 280f, onClick = onDismiss)
    }
}

// ══════════════════════════ RIDE REQUEST SHEET ══════════════════════════════

@Composable
fun RideRequestSheet(
    trip: TripRequest,
    onDismiss: () -> Unit,
    onAccept: (String) -> Unit,
    onOffer: (Int, String) -> Unit,
    offerAmount: Long?,
) {
    // A price that is not an integer becomes 0; the maxFare rule below then leaves the fare slider
    // hidden.
    val initialFare = trip.getPrice().toIntOrNull() ?: 0
    // Starts on "3 min"; not keyed, so the choice survives recompositions while the sheet is
    // shown.
    val arrivalOption = remember { mutableStateOf(OPCIONES_LLEGADA.first()) }
    // Keyed on initialFare, so a new price from the trip resets the chosen fare to it.
    val selectedFare = remember(initialFare) { mutableStateOf(initialFare) }
    val showPhoto = remember { mutableStateOf(false) }
    val showMap = remember { mutableStateOf(false) }

    // The map needs both origin and destination to be something other than (0, 0). Only the first
    // destination pair is checked here, not the fallback pair RideRequestBody uses.
    val hasCoordinates = (trip.getOriginLat() != 0.0 || trip.getOriginLng() != 0.0) &&
        (trip.getDestLat() != 0.0 || trip.getDestLng() != 0.0)
    // Moving the slider above the listed price turns the action into a counter-offer.
    val isCounterOffer = selectedFare.value > initialFare
    // The slider ceiling is three times the fare, capped at 500000 but never below the fare. 8000
    // gives 24000; 200000 gives 500000; 600000 gives 600000, equal to the fare, so no slider is
    // shown.
    val maxFare = minOf(initialFare * 3, 500000).coerceAtLeast(initialFare)

    // Turning off the platform default width lets the card fill the screen width minus its own 12
    // dp margin.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(AppColors.cardDark)
                .padding(16.dp),
        ) {
            // Header
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Tapping the small header photo opens the enlarged photo dialog drawn at the end
                // of this function.
                PassengerPhoto(trip.getPassengerName(), trip.getPhotoUrl(), 50f, onClick = { showPhoto.value = true })
                Spacer(Modifier.width(12.dp))
                Column(Modifier.weight(1f)) {
                    Text(
                        trip.getPassengerName(),
                        color = AppColors.textPrimary,
                        fontWeight = FontWeight.Bold,
                    )
                    // The rating line is left out entirely when formatRating returns null.
                    formatRating(trip)?.let {
                        Text(it, color = AppColors.textSecondary, fontSize = 12.sp)
                    }
                    if (offerAmount != null) {
                        Text(formatElapsedMinutes(offerAmount), color = AppColors.textSecondary, fontSize = 12.sp)
                    }
                }
                IconButton(onClick = onDismiss) {
                    Icon(Icons.Filled.Close, contentDescription = null, tint = AppColors.textSecondary)
                }
            }

            // Without usable coordinates both the toggle and the map are skipped.
            if (hasCoordinates) {
                MapToggleButton(showMap.value) { showMap.value = !showMap.value }
                if (showMap.value) {
                    // The map is composed only while it is shown, so hiding it disposes the
                    // MapView through RouteMap's DisposableEffect.
                    RouteMap(
                        LatLng(trip.getOriginLat(), trip.getOriginLng()),
                        LatLng(trip.getDestLat(), trip.getDestLng()),
                        Modifier
                            .fillMaxWidth()
                            .height(180.dp)
                            .clip(RoundedCornerShape(12.dp)),
                    )
                }
            }

            PriceFairnessBadge(trip)
            // Orange marks a counter-offer, so the driver can see that the amount differs from the
            // passenger's price.
            Text(
                formatPrice(selectedFare.value),
                color = if (isCounterOffer) AppColors.accentOrange else AppColors.textPrimary,
                fontSize = 24.sp,
                fontWeight = FontWeight.ExtraBold,
            )
            if (maxFare > initialFare) {
                // The range starts at the listed fare, so the driver can only raise the price; the
                // float value is rounded to whole currency units.
                Slider(
                    value = selectedFare.value.toFloat(),
                    onValueChange = { selectedFare.value = it.roundToInt() },
                    valueRange = initialFare.toFloat()..maxFare.toFloat(),
                )
            }

            // Tiempo de llegada
            ArrivalTimePicker(arrivalOption.value) { arrivalOption.value = it }

            // Decides the outcome at click time: a raised fare goes to onOffer with the amount and
            // the arrival label, otherwise onAccept gets only the arrival label.
            Button(
                onClick = {
                    if (isCounterOffer) onOffer(selectedFare.value, arrivalOption.value)
                    else onAccept(arrivalOption.value)
                },
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(formatPrice(selectedFare.value))
            }
        }
    }

    // Drawn outside the sheet's Dialog, so the photo opens as a separate dialog on top of it.
    if (showPhoto.value) {
        ShowInfoDialog(trip.getPassengerName(), trip.getPhotoUrl(), onDismiss = { showPhoto.value = false })
    }
}

// ══════════════════════════ REQUEST CARD ════════════════════════════════════

@Composable
fun RideRequestCard(
    trip: TripRequest,
    createdAt: Long,
    onClick: () -> Unit,
    onAvatarClick: () -> Unit,
    onReject: () -> Unit,
    bgColor: Long,
    unavailable: Boolean,
) {
    // Summary card for one request in a list. When unavailable it is dimmed and its own click is
    // disabled, while the reject button stays usable.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 5.dp)
            .alpha(if (unavailable) 0.6f else 1.0f)
            .clip(RoundedCornerShape(16.dp))
            .background(Color(0xFF121214))
            .border(1.dp, Color(0xFF27272A), RoundedCornerShape(16.dp))
            .clickable(enabled = !unavailable, onClickLabel = "Ver la solicitud") { onClick() }
            .padding(14.dp),
    ) {
        // Aligned to the top-right corner of the Box, above the content column, which keeps 16 dp
        // of end padding so its text does not run under the button.
        IconButton(
            onClick = onReject,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .size(28.dp),
        ) {
            Icon(Icons.Filled.Close, contentDescription = null, tint = AppColors.textSecondary)
        }
        Column(Modifier.fillMaxWidth()) {
            if (unavailable) {
                Text(
                    "El pasajero eligi\u00f3 otra opci\u00f3n",
                    modifier = Modifier.padding(bottom = 8.dp),
                    color = AppColors.accentOrange,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(14.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // Passenger column: photo, name, rating and waiting time
                Column(
                    modifier = Modifier.width(62.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Box(
                        modifier = Modifier
                            .size(50.dp)
                            .clip(CircleShape)
                            .border(2.dp, Color(0xFF3F3F46), CircleShape),
                        contentAlignment = Alignment.Center,
                    ) {
                        // The outer Box adds the grey ring, and the avatar forwards taps to
                        // onAvatarClick.
                        PassengerPhoto(trip.getPassengerName(), trip.getPhotoUrl(), 50f, onAvatarClick)
                    }
                    Spacer(Modifier.height(4.dp))
                    val name = trip.getPassengerName()
                    Text(
                        if (name.isBlank()) "Pasajero" else name,
                        color = Color.White,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    Spacer(Modifier.height(2.dp))
                    val rating = formatRating(trip)
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Icon(
                            Icons.Filled.Star,
                            contentDescription = null,
                            modifier = Modifier.size(11.dp),
                            tint = AppColors.ratingStar,
                        )
                        Spacer(Modifier.width(2.dp))
                        Text(
                            if (rating != null) {
                                // Keeps only the number from formatRating and re-adds the trip
                                // count. "★ 4.8 (12)" loses the star prefix, is cut at the first
                                // space to "4.8", and becomes "4.8 (12)" again when there are
                                // trips.
                                rating.removePrefix("\u2605 ").substringBefore(" ") +
                                    if (trip.getDriverTrips() > 0) " (${trip.getDriverTrips()})" else ""
                            } else {
                                "Nuevo"
                            },
                            color = Color(0xFFE4E4E7),
                            fontSize = 11.sp,
                            fontWeight = FontWeight.SemiBold,
                            maxLines = 1,
                        )
                    }
                    Spacer(Modifier.height(3.dp))
                    // Shows how long ago the request was created, based on createdAt in epoch
                    // milliseconds.
                    Text(
                        formatElapsedMinutes(createdAt),
                        color = Color(0xFF71717A),
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Medium,
                    )
                }

                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 16.dp),
                ) {
                    val distance = trip.getDistance()
                    // A blank distance or the placeholder "Calculando..." shows "~1.0 km"; any
                    // other value gets a leading "~" unless it already has one, so "3,2 km" shows
                    // as "~3,2 km".
                    Text(
                        if (!distance.isBlank() && distance != "Calculando...") {
                            if (distance.startsWith("~")) distance else "~$distance"
                        } else {
                            "~1.0 km"
                        },
                        color = Color(0xFFA1A1AA),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                    )
                    Spacer(Modifier.height(2.dp))
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Reuses formatPrice's digit grouping but swaps its "$" prefix for "COL$";
                        // a price that does not parse shows as COL$0.
                        Text(
                            "COL\$" + formatPrice(trip.getPrice().toIntOrNull() ?: 0).removePrefix("\$"),
                            color = Color.White,
                            fontSize = 20.sp,
                            fontWeight = FontWeight.ExtraBold,
                            letterSpacing = (-0.5).sp,
                        )
                        Box(
                            modifier = Modifier
                                .clip(RoundedCornerShape(12.dp))
                                .background(Color(0xFF1E1E22))
                                .border(1.dp, Color(0xFF3F3F46), RoundedCornerShape(12.dp))
                                .padding(horizontal = 7.dp, vertical = 8.dp),
                        ) {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                Icon(
                                    Icons.Filled.ArrowCircleUp,
                                    contentDescription = null,
                                    modifier = Modifier.size(11.dp),
                                    tint = Color.White,
                                )
                                Spacer(Modifier.width(3.dp))
                                Text(
                                    "Precio justo",
                                    color = Color(0xFFF4F4F5),
                                    fontSize = 11.sp,
                                    fontWeight = FontWeight.SemiBold,
                                )
                            }
                        }
                    }
                    Spacer(Modifier.height(6.dp))
                    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
                        // A filled dot marks the pickup line, and the ring drawn with only a
                        // border marks the destination line below it.
                        Box(
                            Modifier
                                .padding(top = 5.dp)
                                .size(7.dp)
                                .clip(CircleShape)
                                .background(Color.White),
                        )
                        Spacer(Modifier.width(8.dp))
                        val pickup = trip.getPickupAddress()
                        Text(
                            if (pickup.isBlank()) "Punto de recogida" else pickup,
                            color = Color.White,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.SemiBold,
                            lineHeight = 16.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                        )
                    }
                    Spacer(Modifier.height(4.dp))
                    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
                        Box(
                            Modifier
                                .padding(top = 5.dp)
                                .size(7.dp)
                                .border(1.8.dp, Color.White, CircleShape),
                        )
                        Spacer(Modifier.width(8.dp))
                        val destination = trip.getDestinationAddress()
                        Text(
                            if (destination.isBlank()) "Destino seleccionado" else destination,
                            color = Color(0xFFD4D4D8),
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Medium,
                            lineHeight = 16.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                        )
                    }
                    // The note box and its spacer are added only when the note has visible text.
                    if (!trip.getNote().isBlank()) {
                        Spacer(Modifier.height(6.dp))
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clip(RoundedCornerShape(6.dp))
                                .background(Color(0x0AFFFFFF))
                                .border(1.dp, Color(0x1AFFFFFF), RoundedCornerShape(6.dp))
                                .padding(horizontal = 8.dp, vertical = 5.dp),
                        ) {
                            Text(
                                trip.getNote(),
                                color = Color(0xFFD4D4D8),
                                fontSize = 12.sp,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2,
                            )
                        }
                    }
                    Spacer(Modifier.height(8.dp))
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        val vehicleType = trip.getVehicleType()
                        // A blank type shows as "Moto". Other values are lower-cased and then
                        // given a capital first letter, so "CARRO" shows as "Carro".
                        val vehicleLabel = (if (vehicleType.isBlank()) "Moto" else vehicleType)
                            .lowercase(Locale.ROOT)
                            .replaceFirstChar { it.uppercase(Locale.ROOT) }
                        Box(
                            modifier = Modifier
                                .clip(RoundedCornerShape(6.dp))
                                .background(Color(0xFF27272A))
                                .border(1.dp, Color(0xFF3F3F46), RoundedCornerShape(6.dp))
                                .padding(horizontal = 9.dp, vertical = 3.dp),
                        ) {
                            Text(
                                vehicleLabel,
                                color = Color(0xFFF4F4F5),
                                fontSize = 11.sp,
                                fontWeight = FontWeight.SemiBold,
                            )
                        }
                        // PaymentInfo.from maps the raw payment method to a display label.
                        val payment = PaymentInfo.from(trip.getPaymentMethod())
                        // Case-insensitive match on the label picks the brighter text colour for
                        // Nequi payments.
                        val isNequi = payment.label.contains("Nequi", ignoreCase = true)
                        val paymentColor = if (isNequi) Color.White else Color(0xFFE4E4E7)
                        Box(
                            modifier = Modifier
                                .clip(RoundedCornerShape(6.dp))
                                .background(Color(0xFF18181B))
                                .border(1.dp, Color(0xFF3F3F46), RoundedCornerShape(6.dp))
                                .padding(horizontal = 9.dp, vertical = 3.dp),
                        ) {
                            Text(
                                payment.label,
                                color = paymentColor,
                                fontSize = 11.sp,
                                fontWeight = FontWeight.SemiBold,
                            )
                        }
                    }
                }
            }
        }
    }
}

// ══════════════════════════ ROUTE MAP ═══════════════════════════════════════

@Composable
fun RouteMap(
    origin: LatLng,
    destination: LatLng,
    modifier: Modifier,
) {
    // Fitted to the bounds of both points when the map becomes ready. State is split into the
    // view, the map and the style so each step can check whether the previous one has finished.
    val lifecycleOwner = LocalLifecycleOwner.current
    val mapView = remember { mutableStateOf<MapView?>(null) }
    val libreMap = remember { mutableStateOf<MapLibreMap?>(null) }
    val loadedStyle = remember { mutableStateOf<Style?>(null) }

    // Runs the factory once per composition of this map: it initialises MapLibre before the view
    // is built, then stores the view so the lifecycle observer can reach it.
    AndroidView(
        factory = { context ->
            MapLibre.getInstance(context)
            MapView(context).also { view ->
                mapView.value = view
                // No saved state is restored; the map is rebuilt from scratch each time it is
                // shown.
                view.onCreate(null)
                // The map arrives asynchronously; storing it in state restarts the LaunchedEffect
                // below with a non-null key.
                view.getMapAsync { map -> libreMap.value = map }
            }
        },
        modifier = modifier,
    )

    // Keyed only on the map instance, so the style and camera are set once when the map arrives,
    // not when origin or destination change later.
    LaunchedEffect(libreMap.value) {
        val map = libreMap.value ?: return@LaunchedEffect
        // Skips setting the style again when one is already loaded; the callback records the style
        // once it has loaded.
        if (loadedStyle.value == null) {
            map.setStyle(Style.Builder().fromUri("https://tiles.openfreemap.org/styles/liberty")) { style -> loadedStyle.value = style }
        }
        val bounds = LatLngBounds.Builder().include(origin).include(destination).build()
        // Zero padding fits the two points right to the map's edges.
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 0))
    }

    // Forward lifecycle events to the MapView
    DisposableEffect(lifecycleOwner) {
        // Only start, resume, pause and stop are forwarded; create happens in the factory and
        // destroy in onDispose.
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> mapView.value?.onStart()
                Lifecycle.Event.ON_RESUME -> mapView.value?.onResume()
                Lifecycle.Event.ON_PAUSE -> mapView.value?.onPause()
                Lifecycle.Event.ON_STOP -> mapView.value?.onStop()
                else -> Unit
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Runs when the map leaves composition or the lifecycle owner changes: it stops observing,
        // forgets the style so a new map sets its own, and destroys the view.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
            loadedStyle.value = null
            mapView.value?.onDestroy()
        }
    }
}

// ── ArrivalTimePicker ────────────────────────────────────────────────

@Composable
fun ArrivalTimePicker(
    selected: String,
    onSelected: (String) -> Unit,
) {
    // Row of single-choice tiles for the arrival time; selectableGroup and the radio-button role
    // let accessibility services treat it as one radio group.
    Text(
        "LLEGO EN",
        color = AppColors.textMuted,
        fontSize = 10.sp,
        fontWeight = FontWeight.Bold,
        letterSpacing = 1.sp,
    )
    Spacer(Modifier.height(8.dp))
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .selectableGroup(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        for (opt in OPCIONES_LLEGADA) {
            // Compares full labels, so a selected value that is not one of OPCIONES_LLEGADA leaves
            // every tile unselected.
            val isSel = selected == opt
            val shape = RoundedCornerShape(12.dp)
            Column(
                modifier = Modifier.weight(1f)
                    .height(58.dp)
                    .clip(shape)
                    .background(if (isSel) Color.White else AppColors.surfaceDark)
                    .border(
                        if (isSel) 2.dp else 1.dp,
                        if (isSel) Color.White else BordeApagado,
                        shape,
                    )
                    .selectable(
                        selected = isSel,
                        enabled = true,
                        role = Role.RadioButton,
                        onClick = { onSelected(opt) },
                    ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Shows only the number in large type, "10" from "10 min", with the unit drawn
                // below it.
                Text(
                    text = opt.substringBefore(" "),
                    color = if (isSel) Color.Black else AppColors.textPrimary,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Black,
                )
                Text(
                    "min",
                    color = if (isSel) Color(0xFF27272A) else AppColors.textSecondary,
                    fontSize = 11.sp,
                )
            }
        }
    }
}

// ══════════════════════════ SMALL HELPERS ═══════════════════════════════════

@Composable
fun InfoRow(
    icon: ImageVector,
    label: String,
    value: String,
    tinted: Boolean,
) {
    // Icon, label and bold value on one line; tinted switches the background and icon to the
    // orange variants.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(10.dp))
            .background(if (tinted) AppColors.orangeSubtle else AppColors.cardDark)
            .padding(horizontal = 10.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            icon,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = if (tinted) AppColors.accentOrange else AppColors.textSecondary,
        )
        Spacer(Modifier.width(6.dp))
        Text("$label: ", color = AppColors.textSecondary, fontSize = 13.sp, maxLines = 1)
        Text(value, color = AppColors.textPrimary, fontSize = 14.sp, fontWeight = FontWeight.Bold, maxLines = 1)
    }
}

/**
 * Small rounded chip; selected switches it to the orange background and text.
 */
@Composable
fun ChoiceLabel(
    text: String,
    selected: Boolean = false,
) {
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .background(if (selected) AppColors.orangeSubtle else AppColors.cardDark)
            .padding(horizontal = 8.dp, vertical = 3.dp),
    ) {
        Text(
            text = text,
            color = if (selected) AppColors.accentOrange else AppColors.textSecondary,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            maxLines = 1,
        )
    }
}

// ── TransferPaymentNote ──────────────────────────────────────────────

@Composable
fun TransferPaymentNote(modifier: Modifier = Modifier) {
    // Reminder for transfer payments, drawn as a full-width text box with an orange outline.
    Text(
        text = "Pago por transferencia: confirma que recibiste el dinero antes de finalizar.",
        modifier = modifier
            .fillMaxWidth()
            .border(1.dp, AppColors.accentOrange, RoundedCornerShape(10.dp))
            .padding(horizontal = 12.dp, vertical = 8.dp),
        color = AppColors.textPrimary,
        fontSize = 13.sp,
        fontWeight = FontWeight.SemiBold,
    )
}

// ══════════════════════════ FORMAT HELPERS ═══════════════════════════════════

fun formatElapsedMinutes(epochMs: Long): String {
    // Integer division floors the value: 150 000 ms ago gives 2 min. Anything under a minute, or a
    // timestamp in the future, which gives a negative value, shows "Justo ahora".
    val minutes = ((System.currentTimeMillis() - epochMs) / 60_000L).toInt()
    return if (minutes < 1) "Justo ahora" else "$minutes min"
}

/**
 * Returns null when the rating is missing, not numeric or not positive, so callers can show
 * nothing or "Nuevo" instead.
 */
fun formatRating(trip: TripRequest): String? {
    // Accepts a comma decimal: " 4,82 " becomes "4.82".
    val raw = trip.getDriverRating().trim().replace(',', '.')
    val rating = raw.toDoubleOrNull() ?: return null
    if (rating <= 0) return null
    // Always one decimal with a dot, so 4.82 becomes "★ 4.8".
    val rStr = "\u2605 " + "%.1f".format(Locale.US, rating)
    // The trip count is appended only when positive, for example "★ 4.8 (12)".
    return if (trip.getDriverTrips() > 0) "$rStr (${trip.getDriverTrips()})" else rStr
}

/**
 * Groups digits with the Colombian Spanish rules and adds a "$" prefix with no decimals.
 */
fun formatPrice(total: Int): String {
    val format = NumberFormat.getIntegerInstance(Locale.forLanguageTag("es-CO"))
    return "$" + format.format(total)
}

/**
 * Treats the exact pair (0, 0) as a missing coordinate; a zero in only one of the two values still
 * gives a LatLng.
 */
fun Double.toLatLngOrNull(lng: Double): LatLng? =
    if (this == 0.0 && lng == 0.0) null else LatLng(this, lng)

/**
 * Gives a TripSummary for two points, or null if either is missing. A cached route gives real
 * figures with estimated = false; otherwise a corrected straight-line distance is returned with
 * estimated = true.
 */
@Composable
fun estimateDistance(
    origin: LatLng?,
    destination: LatLng?,
    vehicleType: String,
): TripSummary? {
    val routeUtils = RouteUtils
    // Computed synchronously, so the first frame already shows a value; the keys make it recompute
    // only when the points or the vehicle type change.
    val initial = remember(origin, destination, vehicleType) {
        if (origin != null && destination != null) {
            val cachedKey = RouteUtils.formatCoordinates(origin, destination)
            val cached = RouteUtils.routeCache[cachedKey]
            if (cached != null) {
                val minutes = RouteUtils.estimateTravelMinutes(cached.distanceKm, cached.durationMinutes, vehicleType)
                TripSummary(cached.distanceKm, minutes, false)
            } else {
                val results = FloatArray(1)
                // Location.distanceBetween writes the distance in metres into results[0].
                Location.distanceBetween(origin.latitude, origin.longitude, destination.latitude, destination.longitude, results)
                // Straight-line distance with a 30% road correction
                val corrected = results[0] / 1000.0 * 1.3
                // Passes no duration, since no route is known, so the minutes come from the
                // distance and vehicle type alone.
                val minutes = RouteUtils.estimateTravelMinutes(corrected, null, vehicleType)
                TripSummary(corrected, minutes, true)
            }
        } else {
            null
        }
    }

    // Seeded with the synchronous result. When that result was only a guess, it checks the route
    // cache once more as the producer starts and switches to the cached route if it has appeared;
    // it does not wait or retry later.
    return produceState(initial, origin, destination, vehicleType) {
        if (initial != null && initial.estimated && origin != null && destination != null) {
            val cached = routeUtils.routeCache[routeUtils.formatCoordinates(origin, destination)]
            if (cached != null) {
                val minutes = routeUtils.estimateTravelMinutes(cached.distanceKm, cached.durationMinutes, vehicleType)
                value = TripSummary(cached.distanceKm, minutes, false)
            }
        }
    }.value
}

/**
 * Last known device location rounded to three decimals, or null when none is known. For example,
 * 4.711234 becomes 4.711 and -74.07251 becomes -74.073.
 */
fun currentLocation(): LatLng? {
    val loc = LocationService.lastLocation
    // Rounding means fixes inside the same 0.001-degree cell give identical coordinates, which are
    // then passed to estimateDistance as its keys.
    return if (loc != null) LatLng(
        Math.round(loc.latitude * 1000).toDouble() / 1000.0,
        Math.round(loc.longitude * 1000).toDouble() / 1000.0,
    ) else null
}

const val initMarker = 0

/** RoundedContainer in its compiled form for Java callers (padding as a raw Dp float, default mask). */
@JvmName("RoundedContainer")
fun RoundedContainer(
    modifier: Modifier,
    padding: Float,
    content: androidx.compose.runtime.internal.ComposableLambda,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    defaults: Int,
) = composeWith(composer) {
    // Bit 1 of defaults selects Modifier and bit 2 selects 6.dp instead of the passed values,
    // matching the defaults of the composable overload; with defaults = 3, both passed arguments
    // are ignored.
    RoundedContainer(
        if (defaults and 1 != 0) Modifier else modifier,
        if (defaults and 2 != 0) 6.dp else padding.dp,
        content.asSlot<@Composable () -> Unit>(),
    )
}

/** RideRequestBody under the name TextActionFactory (mode 1) calls: the same parameters, defaults and default mask. */
@Composable
fun RouteMapSection(trip: TripRequest, modifier: Modifier = Modifier, showRoute: Boolean = true) =
    RideRequestBody(trip, modifier, showRoute)
