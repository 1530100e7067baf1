/*
 * Shows three lines inside a column padded by 12dp: the route title, the pickup point, and the
 * status with the formatted total price. Nothing in it is clickable, and every value is read
 * directly from the SolicitudCompartido it receives.
 */
package com.tordaren.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors
import theme.ColorTokens

// Tarjeta de solo lectura con los datos de una solicitud de viaje compartido.

@Composable
fun ColumnScope.SolicitudCardContent(compartido: SolicitudCompartido) {
    Column(Modifier.padding(12.dp)) {
        // A null origin shows "Ruta" and a null destination shows nothing, so origin null with
        // destination "Centro" reads "Ruta ➔ Centro ".
        Text(
            (compartido.origen_nombre ?: "Ruta") + " ➔ " + (compartido.destino_nombre ?: ""),
            color = AppColors.textPrimary(),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )
        Spacer(Modifier.height(4.dp))
        Text(
            "Punto de recogida: " + compartido.recogida_nombre,
            color = AppColors.textSecondary(),
            fontSize = 12.sp
        )
        // Only the exact status "ACEPTADA" is colored with ColorTokens.accepted, and any other
        // value is gray; SharedRideScreens.formatPrice formats the price.
        Text(
            "Estado: " + compartido.estado + " · Total: " + SharedRideScreens.formatPrice(compartido.precio_total),
            color = if (compartido.estado == "ACEPTADA") ColorTokens.accepted else Color(0xFFA1A1AA),
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
