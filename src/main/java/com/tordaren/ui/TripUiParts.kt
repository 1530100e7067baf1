/*
 * Supplies the pieces for showing a driver on an offer: a vehicle split into type, brand, colour
 * and plate, a peso formatter, a circular avatar and an enlarged photo dialog. DriverAvatar draws
 * either the photo loaded by Coil or the name's initial. FotoConductorDialog reuses it at 220 dp
 * with the name and a close button beneath. Whether the dialog is open is the caller's state, and
 * the caller must drop the dialog from composition when onDismiss runs.
 */
package com.tordaren.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import app.theme.AppColors
import coil.compose.AsyncImage

/** El vehículo de la oferta, separado en sus partes: tipo, marca, color y placa. */
data class VehiculoOferta(
    val tipo: String,
    val marca: String,
    val color: String,
    val placa: String,
)

/** Pesos con separador de miles es-CO: 12500 da "$12.500". */
fun formatPesos(valor: Int): String = formatCop(valor)

/**
 * Foto del conductor en un círculo de [size]; sin foto se muestra la inicial de su nombre.
 */
@Composable
fun DriverAvatar(nombre: String, foto: String?, size: Dp) {
    /**
     * Clip comes before background so the dark fill is circular too; the fill shows behind the
     * initial and while the image is still loading.
     */
    Box(
        modifier = Modifier
            .size(size)
            .clip(CircleShape)
            .background(AppColors.cardDark),
        contentAlignment = Alignment.Center,
    ) {
        // Only null counts as no photo; an empty or blank string still goes to AsyncImage.
        if (foto == null) {
            // The initial scales with the circle: 40 dp gives 16 sp and 220 dp gives 88 sp. A
            // blank name gives empty text.
            Text(
                text = nombre.trim().take(1).uppercase(),
                color = AppColors.textPrimary,
                fontSize = (size.value * 0.4f).sp,
                fontWeight = FontWeight.Bold,
            )
        } else {
            // Crop fills the whole circle, cutting the longer side of a non-square photo.
            AsyncImage(
                model = foto,
                contentDescription = null,
                modifier = Modifier.size(size),
                contentScale = ContentScale.Crop,
            )
        }
    }
}

/** La foto del conductor ampliada, con su nombre; se cierra con "Cerrar" o tocando fuera. */
@Composable
fun FotoConductorDialog(nombre: String, foto: String?, onDismiss: () -> Unit) {
    // Tapping outside or pressing back calls onDismiss, the same callback as the Cerrar button.
    Dialog(onDismissRequest = onDismiss) {
        Surface(shape = RoundedCornerShape(24.dp), color = AppColors.surface) {
            Column(
                modifier = Modifier.padding(20.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center,
            ) {
                DriverAvatar(nombre, foto, 220.dp)
                Spacer(Modifier.height(12.dp))
                Text(nombre, color = AppColors.textPrimary, fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
                TextButton(onClick = onDismiss, modifier = Modifier.fillMaxWidth()) {
                    Text("Cerrar", color = AppColors.textSecondary)
                }
            }
        }
    }
}
