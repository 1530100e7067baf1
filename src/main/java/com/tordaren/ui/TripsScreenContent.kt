/*
 * Draws the trip-management dialog body in Compose. Variant 0 builds an outer bordered card and
 * then composes a second instance of the same class with variant 1, which draws the title row, a
 * two-tab switcher and either a spinner, an empty message or a lazy list. Both instances share the
 * same MutableState holders, so a tap on a tab writes selectedTab and the recomposition swaps the
 * list shown. The loading flag overrides whatever tab is selected. Routes are rendered by
 * ViajesLazyItem and reservations by SolicitudItemContent, each addressed by index into the
 * current list value.
 */
package com.tordaren.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.com.tordaren.R
import app.theme.AppColors

/**
 * Content of the "Mis Viajes" dialog. Variant 0 draws the outer card,
 * any other variant draws the header, the tab selector and the selected list.
 */
class TripsScreenContent(
    @JvmField val onClose: () -> Unit,
    @JvmField val selectedTab: androidx.compose.runtime.MutableState<Int>,
    @JvmField val routes: androidx.compose.runtime.MutableState<List<ViajeCompartido>>,
    @JvmField val reservations: androidx.compose.runtime.MutableState<List<SolicitudCompartido>>,
    @JvmField val loading: androidx.compose.runtime.MutableState<Boolean>,
    @JvmField val variant: Int,
) {
    /**
     * Every call is a composable invocation; the variant fixed at construction picks the branch,
     * so one object draws either the card or the inner content.
     */
    @Composable
    operator fun invoke() {
        when (variant) {
            0 -> {
                // The card takes the full width and 85% of the height the parent allows, for
                // example 850 px of a 1000 px dialog; the border and the surface use the same 20
                // dp corner radius so the outline follows the clipped corners.
                Surface(
                    modifier = Modifier.fillMaxWidth().fillMaxHeight(0.85f)
                        .border(1.dp, AppColors.border, RoundedCornerShape(20.dp)),
                    shape = RoundedCornerShape(20.dp),
                    color = AppColors.surface
                ) {
                    // Passes the same state holders rather than their values, so reads and writes
                    // inside the inner content reach the caller's state.
                    TripsScreenContent(onClose, selectedTab, routes, reservations, loading, 1)()
                }
            }
            else -> {
                Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = "Gestión de Mis Viajes",
                            color = AppColors.textPrimary,
                            fontSize = 18.sp,
                            fontWeight = h3.t_2.S
                        )
                        // Closing is delegated entirely to the caller through onClose; this class
                        // keeps no open or closed state itself.
                        IconButton(onClick = onClose, modifier = Modifier.size(24.dp)) {
                            androidx.compose.material3.Icon(
                                painter = painterResource(id = R.drawable.ic_nav_viajes),
                                contentDescription = "Cerrar"
                            )
                        }
                    }
        
                    Spacer(modifier = Modifier.height(12.dp))
        
                    // Custom Tab Selectors
                    Row(
                        modifier = Modifier.fillMaxWidth()
                            .clip(RoundedCornerShape(10.dp))
                            .background(AppColors.tabBackground)
                            .padding(3.dp)
                    ) {
                        // The two boxes get weight 1f each and split the track evenly; the 3 dp
                        // padding on the track leaves a visible rim around the white highlight of
                        // the selected tab. Clicking writes 0 or 1 into selectedTab, which
                        // recomposes this content.
                        Box(
                            modifier = Modifier.weight(1f)
                                .clip(RoundedCornerShape(8.dp))
                                .background(if (selectedTab.value == 0) Color.White else Color.Transparent)
                                .clickable { selectedTab.value = 0 }
                                .padding(vertical = 8.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            // The counts read the list sizes on every recomposition, so they stay
                            // current and show even while the spinner is up, e.g. "Mis Rutas (0)"
                            // before loading finishes.
                            Text(
                                text = "Mis Rutas (${routes.value.size})",
                                color = if (selectedTab.value == 0) Color.Black else AppColors.textSecondary,
                                fontSize = 12.sp,
                                fontWeight = h3.t_2.S
                            )
                        }
                        Box(
                            modifier = Modifier.weight(1f)
                                .clip(RoundedCornerShape(8.dp))
                                .background(if (selectedTab.value == 1) Color.White else Color.Transparent)
                                .clickable { selectedTab.value = 1 }
                                .padding(vertical = 8.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                text = "Mis Reservas (${reservations.value.size})",
                                color = if (selectedTab.value == 1) Color.Black else AppColors.textSecondary,
                                fontSize = 12.sp,
                                fontWeight = h3.t_2.S
                            )
                        }
                    }
        
                    Spacer(modifier = Modifier.height(14.dp))
        
                    // While loading is true, neither a list nor an empty message is drawn,
                    // whichever tab is selected.
                    if (loading.value) {
                        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                            // Spinner loading view
                            CircularProgressIndicator(color = Color.White)
                        }
                    } else {
                        // Only 0 selects routes; any other value falls through to reservations.
                        if (selectedTab.value == 0) {
                            // Routes List
                            if (routes.value.isEmpty()) {
                                // An empty list shows a centered message instead of a LazyColumn,
                                // and the message box fills the space left below the tabs.
                                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                                    Text(
                                        text = "No tienes viajes publicados activos",
                                        color = AppColors.textSecondary,
                                        fontSize = 13.sp
                                    )
                                }
                            } else {
                                LazyColumn(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                                    // Items are identified by position only; ViajesLazyItem
                                    // receives the current list snapshot plus the loading, routes
                                    // and reservations holders themselves.
                                    items(routes.value.size) { index ->
                                        ViajesLazyItem(index, routes.value, loading, routes, reservations)
                                    }
                                }
                            }
                        } else {
                            // Reservations List
                            if (reservations.value.isEmpty()) {
                                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                                    Text(
                                        text = "No tienes solicitudes de recogida realizadas",
                                        color = AppColors.textSecondary,
                                        fontSize = 13.sp
                                    )
                                }
                            } else {
                                LazyColumn(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                                    // A fresh SolicitudItemContent is built for each item over the
                                    // current list and then invoked with the item scope and index.
                                    items(reservations.value.size) { index ->
                                        SolicitudItemContent(reservations.value)(this, index)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
