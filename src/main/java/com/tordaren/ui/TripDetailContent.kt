/*
 * Draws a trip-detail screen from shared state: a header with a close button, then a spinner, an
 * error with a retry button, or the details. The composable calls itself once with pestana 1 to
 * wrap its content in a full-screen black surface. Retry and rating both increment the shared
 * reload counter. The screen itself never writes the detail, loading or error states.
 */
package com.tordaren.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tordaren.network.DetalleViaje
import theme.AccentColor
import theme.OledBlack
import theme.TextPrimary
import theme.TextSecondary

// pestana 0 draws the surrounding surface; any other value draws its content
@Composable
internal fun TripDetailContent(
    pestana: Int,
    onViajesTab: () -> Unit,
    onHome: () -> Unit,
    detalleState: MutableState<DetalleViaje?>,
    cargandoState: MutableState<Boolean>,
    errorState: MutableState<String>,
    recargaCounter: MutableIntState
) {
    if (pestana == 0) {
        Surface(modifier = Modifier.fillMaxSize(), color = OledBlack) {
            // Calling itself with 1 makes the inner call take the else branch, so the surface
            // wraps exactly one copy of the content.
            TripDetailContent(
                1,
                onViajesTab,
                onHome,
                detalleState,
                cargandoState,
                errorState,
                recargaCounter
            )
        }
    } else {
        // Read once per composition so every branch below tests the same snapshot.
        val detalle = detalleState.value
        Column(modifier = Modifier.fillMaxSize()) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 8.dp, end = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    "Detalle del viaje",
                    color = TextPrimary,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.weight(1f)
                )
                IconButton(onClick = onHome) { Icon(Icons.Filled.Close, contentDescription = "Cerrar", tint = TextPrimary) }
            }
            // The spinner shows only while loading with nothing to display; a reload with an
            // existing detail keeps the details on screen instead.
            if (cargandoState.value && detalle == null) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(color = AccentColor)
                }
            } else if (detalle == null) {
                Column(
                    modifier = Modifier.fillMaxSize().padding(24.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // A blank error falls back to a generic message, so this branch also covers
                    // the case of no loading, no data and no error.
                    Text(
                        errorState.value.ifBlank { "No pudimos cargar el detalle." },
                        color = TextSecondary
                    )
                    Button(onClick = { recargaCounter.intValue += 1 }) { Text("Reintentar") }
                }
            } else {
                // Rating increments the same reload counter that Retry uses, while reporting goes
                // to the trips tab.
                TripDetails(detalle, onRate = { recargaCounter.intValue += 1 }, onReport = onViajesTab)
            }
        }
    }
}
