package com.tordaren.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.tordaren.network.DetalleViaje
import com.tordaren.ui.components.labeledValue
import org.maplibre.android.geometry.LatLng

// MapOverlayLambda's restart kinds call these composables under the names below.

/** Kind 2: the trip's details with its rate and report actions. */
@Composable
fun TripDetailDialog(viaje: DetalleViaje, onRate: () -> Unit, onReport: () -> Unit) = TripDetails(viaje, onRate, onReport)

/** Kind 3: a label over its value. */
@Composable
fun LabeledValue(label: String, value: String, modifier: Modifier) = labeledValue(label, value, modifier)

/** Kind 4: the route map between two points. */
@Composable
fun RoutePreviewMap(origin: LatLng, destination: LatLng, modifier: Modifier) = RouteMap(origin, destination, modifier)
