package com.tordaren.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors

/** La etiqueta que lleva la oferta destacada de la lista. */
data class OfferBadge(val label: String)

/** La oferta destacada es la más barata de la lista. */
fun offerBadge(offer: AcceptedOffer): OfferBadge = OfferBadge("Mejor precio")

/**
 * Precio de la oferta y, si el conductor lo envió, cuánto tarda en llegar: "$12.500 · llega en 5
 * min". Un precio sin dígitos se muestra tal cual tras "$".
 */
fun offerPriceLabel(offer: AcceptedOffer): String {
    val precio = parseDigits(offer)?.let { formatPesos(it) } ?: ("$" + offer.price)
    val eta = offer.eta.trim().removePrefix("~").trim()
    return if (eta.isBlank()) precio else "$precio \u00b7 llega en $eta"
}

/** Aviso destacado sobre la lista de ofertas. */
@Composable
fun NoticeBanner(text: String) {
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(AppColors.orangeSubtle)
            .padding(12.dp),
        color = AppColors.textPrimary,
        fontSize = 13.sp,
    )
}

/** El nombre del conductor y, si la hay, la descripción de su vehículo. */
@Composable
fun DriverInfoDialog(name: String, info: String?, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text("Cerrar") } },
        title = { Text(name) },
        text = info?.let { { Text(it) } },
        containerColor = AppColors.surface,
    )
}
