package com.tordaren.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

/**
 * The "Publicar Ruta Compartida" sheet of the shared rides screen: PublishRouteContent's card with
 * the states its form edits. The origin and destination fields suggest places as the user types
 * (OriginSearchCoroutine, both fields); a chosen place or "Mi GPS" gives the coordinates.
 * The route is published in the screen's scope (URBANO / INTERMUNICIPAL); [onPublished] runs once
 * the backend took it, [onClose] on the header's close button.
 */
@Composable
fun PublishRouteSheet(scope: String, userLat: Double, userLng: Double, onClose: () -> Unit, onPublished: () -> Unit) {
    val context = LocalContext.current
    val originStops = remember { mutableStateListOf<SearchResult>() }
    val destinationStops = remember { mutableStateListOf<SearchResult>() }
    val originName = remember { mutableStateOf("") }
    val originLat = remember { mutableStateOf(0.0) }
    val originLng = remember { mutableStateOf(0.0) }
    val destinationName = remember { mutableStateOf("") }
    val destinationLat = remember { mutableStateOf(0.0) }
    val destinationLng = remember { mutableStateOf(0.0) }
    val searchingOrigin = remember { mutableStateOf(false) }
    val searchingDestination = remember { mutableStateOf(false) }
    // "Carro" until a chip is chosen: its seats as TripFormAction 1 sets them (4 in all, 1 the driver's).
    val vehicleType = remember { mutableStateOf("vehiculo") }
    val seats = remember { mutableStateOf("4") }
    val driverSeats = remember { mutableStateOf("1") }
    val price = remember { mutableStateOf("") }
    val detourKm = remember { mutableStateOf("") }
    val notes = remember { mutableStateOf("") }
    val publishing = remember { mutableStateOf(false) }
    val scopeState = remember(scope) { mutableStateOf(scope) }

    // A chosen suggestion sets the text and the coordinates together: that text is not searched again.
    val chosenOrigin = remember(originLat.value, originLng.value) { originName.value }
    val chosenDestination = remember(destinationLat.value, destinationLng.value) { destinationName.value }
    LaunchedEffect(originName.value) {
        if (originName.value != chosenOrigin) {
            OriginSearchCoroutine(originStops, originName, searchingOrigin, userLat, userLng).run()
        }
    }
    LaunchedEffect(destinationName.value) {
        if (destinationName.value != chosenDestination) {
            OriginSearchCoroutine(destinationStops, destinationName, searchingDestination, userLat, userLng).run()
        }
    }

    PublishRouteContent(
        originStops, destinationStops, context, onPublished, onClose, userLat, userLng, originName, originLat,
        originLng, destinationName, searchingDestination, destinationLat, destinationLng, vehicleType, seats,
        driverSeats, price, detourKm, notes, publishing, scopeState, 0
    ).invoke(currentComposer, 0)
}

/** The destination field's trailing content (its compiled form: composer, changed): a small spinner while its places are searched. */
class DestinationSearchIndicator(private val searching: MutableState<Boolean>) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        composeWith(composer as Composer) {
            if (searching.value) {
                CircularProgressIndicator(modifier = Modifier.size(16.dp), color = Color.White, strokeWidth = 2.dp)
            }
        }
        return Unit
    }
}
