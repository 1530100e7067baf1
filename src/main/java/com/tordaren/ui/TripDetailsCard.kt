/*
 * Lays out a trip's details inside a column: origin and destination, an optional note, the
 * vehicle, a transfer payment note and then the price. isPassengerView changes the wording of
 * labels and the fallback origin. showPayment chooses between the paid price with its payment
 * method and the offered price with a notice that nothing was charged.
 */
package com.tordaren.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tordaren.network.DetalleViaje
import com.tordaren.ui.components.InfoRowLabel
import com.tordaren.ui.components.TransferPaymentNote
import com.tordaren.ui.components.TripDetailsContent
import com.tordaren.utils.PaymentMethodParser
import theme.DividerColor
import theme.TextPrimary
import theme.TextSecondary
import theme.textTertiary as TextTertiary

/** Contenido de la tarjeta de un viaje: la ruta, la nota, el vehículo y cómo se pagó. */
@Composable
fun ColumnScope.TripDetailsCard(trip: DetalleViaje, isPassengerView: Boolean, showPayment: Boolean) {
    // MOSTRAMOS ORIGEN Y DESTINO SIEMPRE
    val origen = trip.origen.ifBlank { if (isPassengerView) "Ubicación del pasajero" else "Tu ubicación al pedir el viaje" }
    // Only the origin gets a fallback text, so a blank destination is passed on unchanged.
    val destino = trip.destino

    TripDetailsContent(origen, destino, Modifier, 3)

    // 1. NOTA para el conductor (solo si hay)
    if (trip.nota.isNotBlank()) {
        Spacer(Modifier.height(10.dp))
        val headerText = if (isPassengerView) "NOTA DEL PASAJERO" else "TU NOTA PARA EL CONDUCTOR"
        Text(headerText, color = TextSecondary, fontSize = 10.sp, fontWeight = FontWeight.Black, letterSpacing = 1.sp)
        Text("“${trip.nota}”", color = TextPrimary, fontSize = 14.sp)
    }

    // 2. VEHÍCULO del viaje
    if (trip.vehiculo.isNotBlank()) {
        Spacer(Modifier.height(8.dp))
        // The whole text is lowercased and then its first character is capitalized, so "TOYOTA
        // COROLLA" becomes "Toyota corolla".
        Text(
            trip.vehiculo.lowercase().replaceFirstChar { it.uppercase() },
            color = TextTertiary,
            fontSize = 12.sp
        )
    }

    Spacer(Modifier.height(12.dp))
    TransferPaymentNote(Modifier, DividerColor)

    // 3. PAGO: precio pagado y método de pago.
    Spacer(Modifier.height(12.dp))
    if (showPayment) {
        Row(verticalAlignment = Alignment.Bottom) {
            // metodoPagoClave is preferred, and metodoPago is parsed only when the key is blank.
            val mp = PaymentMethodParser.parse(trip.metodoPagoClave.takeIf { it.isNotBlank() } ?: trip.metodoPago)
            val mpLabel = if (isPassengerView) mp.label else mp.label
            val paidLabel = if (isPassengerView) "Recibiste con $mpLabel" else "Pagaste con $mpLabel"
            // weight(1f, true) makes the paid label fill the row's remaining width, which pushes
            // the offered price to the right end.
            InfoRowLabel(
                label = paidLabel,
                value = formatPrice(trip.precioPagado),
                modifier = Modifier.weight(1f, true),
                alignment = Alignment.Start,
                valueSize = 30
            )
            // The offered price appears only when it is positive and differs from the paid one. An
            // offer of 5000 with 4500 paid shows both amounts, while an offer of 0 or an offer
            // equal to the paid price shows only the paid amount.
            if (trip.precioOfrecido > 0 && trip.precioOfrecido != trip.precioPagado) {
                InfoRowLabel(
                    label = "Propuesto",
                    value = formatPrice(trip.precioOfrecido),
                    color = TextTertiary,
                    valueSize = 16
                )
            }
        }
    } else {
        // Without payment, the offered price is the only amount shown.
        InfoRowLabel(
            label = "Precio propuesto",
            value = formatPrice(trip.precioOfrecido),
            alignment = Alignment.Start,
            color = TextTertiary,
            valueSize = 22
        )
        Text("No se cobró: el viaje no se realizó.", color = TextSecondary, fontSize = 12.sp)
    }
}
