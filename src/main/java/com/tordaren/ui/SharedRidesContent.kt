/*
 * Renders one of four exclusive states from the shared MutableState holders on each recomposition:
 * a spinner while searching with no results, an error panel with a retry button when a message is
 * set and results are empty, an empty-list prompt, or the ride list. Non-empty results win over
 * both the searching flag and the message, so existing rides stay visible during a refresh or
 * after an error. The filter states are not read here. They are only handed to StateUpdateAction2
 * for the retry.
 */
package com.tordaren.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DirectionsCar
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.*

// Shared rides screen body: loading, error, empty and list states.
class SharedRidesContent(
    private val isSearching: MutableState<Boolean>,
    private val results: MutableState<List<ViajeCompartido>>,
    private val message: MutableState<String?>,
    private val queryState: MutableState<Double>,
    private val originState: MutableState<Double>,
    private val destinationState: MutableState<String>,
    private val selectedState: MutableState<String>,
    private val radiusState: MutableState<Boolean>,
    private val sortState: MutableState<String>,
    private val dateState: MutableState<String>,
    private val seatsState: MutableState<String>,
    private val emptyStateAction: MutableState<Boolean>,
    private val selectedRoute: MutableState<ViajeCompartido?>,
) {
    // innerPadding is applied before background, so the black fill covers only the padded area and
    // not the insets.
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        Box(modifier = Modifier.fillMaxSize().padding(innerPadding).background(getOledBlack())) {
            // The branches are checked in this order: searching, message, empty, list. For
            // example, isSearching true with three results falls through to the list.
            if (isSearching.value && results.value.isEmpty()) {
                Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center) {
                    CircularProgressIndicator(color = Color.White)
                    Spacer(modifier = Modifier.height(12.dp))
                    Text("Escaneando viajes compartidos...", color = getTextSecondary(), fontSize = 14.sp)
                }
            } else if (message.value != null && results.value.isEmpty()) {
                Column(modifier = Modifier.fillMaxSize().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center) {
                    Icon(Icons.Filled.Warning, contentDescription = null, modifier = Modifier.size(48.dp), tint = getTordarenOrange())
                    Spacer(modifier = Modifier.height(12.dp))
                    // The ?: fallback only satisfies the nullable type. This branch is reached
                    // only when message is non-null.
                    Text(message.value ?: "", color = getTextSecondary(), fontSize = 14.sp, textAlign = TextAlign.Center)
                    Spacer(modifier = Modifier.height(16.dp))
                    // remember has no keys, so the action is built once while this branch stays in
                    // composition. It captures the current holders and passes the literal 1
                    // unchanged, and the click lambda just forwards to it.
                    Button(
                        onClick = remember {
                            StateUpdateAction2(
                                isSearching, message, queryState, originState, destinationState, selectedState,
                                radiusState, sortState, dateState, seatsState, results, 1
                            ).let { action -> { action.invoke() } }
                        },
                        colors = ButtonDefaults.buttonColors(containerColor = Color.White, contentColor = Color.Black)
                    ) { Text("Reintentar búsqueda", fontSize = 12.sp) }
                }
            } else if (results.value.isEmpty()) {
                Column(modifier = Modifier.fillMaxSize().padding(32.dp), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center) {
                    // The badge is clipped before background so the fill is round, and the border
                    // reuses CircleShape so the outline matches.
                    Box(
                        modifier = Modifier
                            .size(72.dp)
                            .clip(CircleShape)
                            .background(Color(0xFF0C0C0E))
                            .border(1.dp, Color(0xFF27272A), CircleShape),
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(Icons.Filled.DirectionsCar, contentDescription = null, modifier = Modifier.size(32.dp), tint = Color.White)
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                    Text("No hay viajes compartidos disponibles", color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
                    Spacer(modifier = Modifier.height(6.dp))
                    Text("Sé el primero en publicar una ruta o ajusta los filtros superiores.", color = Color(0xFFA1A1AA), fontSize = 13.sp, textAlign = TextAlign.Center)
                    Spacer(modifier = Modifier.height(20.dp))
                    // Its only effect is setting emptyStateAction to true. It never resets the
                    // flag, so whatever reads that state must clear it.
                    Button(
                        onClick = { emptyStateAction.value = true },
                        modifier = Modifier.height(44.dp),
                        shape = RoundedCornerShape(12.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = Color.White, contentColor = Color.Black)
                    ) { Text("Publicar ruta") }
                }
            } else {
                // Rows come straight from results.value. Since items is given no key, rows are
                // identified by their position in the list.
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(14.dp)
                ) {
                    // SelectTripAction is remembered per ride. A row keeps its action while an
                    // equal ride stays at that position and gets a new one when the ride changes,
                    // and a card tap invokes it with selectedRoute.
                    items(results.value) { ride ->
                        val select = remember(ride) { SelectTripAction(ride, selectedRoute) }
                        SharedTripCard(ride) { select.invoke() }
                    }
                }
            }
        }
    }
}
