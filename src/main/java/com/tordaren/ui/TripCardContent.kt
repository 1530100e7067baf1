/*
 * Draws the body of a trip request card inside a column, in a fixed vertical order. Map visibility
 * and the chosen price live in MutableStates passed in, so the card only reads and writes them and
 * the caller keeps them across recompositions. showMap decides whether the map section exists at
 * all, and mapVisibleState decides whether the map is expanded.
 */
package com.tordaren.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.layout
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tordaren.ui.components.ContentCard
import com.tordaren.utils.PaymentInfo
import org.maplibre.android.geometry.LatLng
import theme.DarkSurface
import theme.TextSecondary

/** Contenido de la tarjeta de una solicitud de viaje */
class TripCardContent(
    val trip: TripRequest,
    val showMap: Boolean,
    val offerCount: Int,
    val priceState: androidx.compose.runtime.MutableState<Int>,
    val pricePriority: Int,
    val mapVisibleState: androidx.compose.runtime.MutableState<Boolean>
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        ContentCard.routeSummary(trip.originAddress, trip.destination, maxLines = 3)
        // 20.dp - 8.dp evaluates to 12.dp, the same gap used between the later sections.
        Spacer(modifier = Modifier.height(20.dp - 8.dp))
        MapToggleButton(trip = trip)
        // Mostrar nota del pasajero si existe
        if (trip.notes.isNotBlank()) {
            Spacer(modifier = Modifier.height(10.dp))
            PassengerNoteSection(nota = trip.notes)
        }
        Spacer(modifier = Modifier.height(20.dp - 8.dp))
        RideRequestBody(trip = trip)

        // Mostrar método de pago si existe
        val tripUiData = PaymentInfo.parse(trip.paymentMethod)
        // Only showLabel from the parsed result decides whether the payment row appears.
        if (tripUiData.showLabel) {
            Spacer(modifier = Modifier.height(10.dp))
            PaymentMethodRow(null)
        }

        if (showMap) {
            Spacer(modifier = Modifier.height(8.dp))
            val mapVisible = mapVisibleState.value
            // Remembered with no keys, this lambda stays the same for the life of the composition.
            // It reads the state at click time, so two clicks return the map to its first state.
            val onToggleMap = remember { { mapVisibleState.value = !mapVisibleState.value } }
            MapVisibilityToggle(mapVisible, onToggleMap)
            if (mapVisibleState.value) {
                RouteMapView(
                    LatLng(
                        trip.originLat,
                        trip.originLng
                    ),
                    LatLng(trip.destLat, trip.destLng),
                    Modifier.height(180.dp).fillMaxWidth(1f).clip(RoundedCornerShape(12.dp))
                )
            }
        }
        Spacer(modifier = Modifier.height(20.dp - 8.dp))
        ContentCard.divider(
            // Ensancha el separador 16dp a cada lado, más allá del padding de la tarjeta
            Modifier.layout { measurable, constraints ->
                val extra = 16.dp.roundToPx() * 2
                val placeable = measurable.measure(constraints.copy(maxWidth = constraints.maxWidth + extra))
                // The reported width exceeds the incoming constraints, so Compose centers the
                // content in the allowed width. That spreads the extra width evenly past both
                // edges.
                layout(placeable.width, placeable.height) { placeable.place(0, 0) }
            },
            DarkSurface
        )
        Spacer(modifier = Modifier.height(20.dp - 8.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            val offeredText = formatPrice(offerCount)
            // weight(1f) gives this label the row's free width, and TripMetaInfo keeps its own
            // size.
            ContentCard.labeledValue(
                "El pasajero ofrece",
                offeredText,
                Modifier.weight(1f),
                Alignment.Start,
                valueFontSize = 30
            )
            TripMetaInfo(trip)
        }
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = "TU PRECIO",
            color = TextSecondary,
            fontSize = 10.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 1.sp
        )
        Spacer(modifier = Modifier.height(8.dp))
        val price = priceState.value
        // Keyed on priceState, so a different state object gets a fresh setter. Each edit writes
        // straight into the caller's state and recomposes the card with the new price.
        val onPriceChange = remember(priceState) { { newPrice: Int -> priceState.value = newPrice } }
        // The function reference is remembered once, so the same formatter instance is passed on
        // every recomposition.
        val formatter = remember<(Int) -> String> { ::formatPrice }
        ContentCard.priceDifference(
            offerCount,
            price,
            onPriceChange,
            formatter,
            null,
            offerCount,
            pricePriority
        )
    }

}
