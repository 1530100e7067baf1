/*
 * Shows a full-screen map with a legend and a column of map controls on top. TripSummaryContent
 * keeps the map view, the map, an annotations manager and a loaded list in remembered state.
 * MapViewFactory receives the first three when AndroidView creates the view, and MapDataLoader
 * fills the list once. MapDataRenderer is keyed on the list and the manager, so it restarts
 * whenever either changes. The control buttons receive mapState itself rather than its value, so
 * they read whatever map the factory has stored by the time they are clicked. JvmName sets the JVM
 * class name that holds these top-level functions.
 */
@file:JvmName("TripSummaryScreen")

package com.tordaren.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.MyLocation
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.tordaren.ui.components.MapAnnotationsManager
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.MapView
import theme.AccentColor
import theme.ControlBackground
import theme.ScreenBackground

/**
 * A null onBack hides the back button entirely rather than showing a disabled one.
 */
@Composable
fun TripSummaryContent(onBack: (() -> Unit)?) {
    // Passed as the DisposableEffect key, so a new owner disposes the old observer and registers a
    // new one.
    val lifecycleOwner = LocalLifecycleOwner.current
    // Starts empty; the view factory fills it once the view exists.
    val mapViewState = remember { mutableStateOf<MapView?>(null) }
    val mapState = remember { mutableStateOf<MapLibreMap?>(null) }
    val mapAnnotations = remember { mutableStateOf<MapAnnotationsManager?>(null) }
    val zonesState = remember { mutableStateOf<List<Any>>(emptyList()) }

    // The Unit key runs the loader once for the life of this composition; leaving composition
    // cancels it.
    LaunchedEffect(Unit, block = MapDataLoader(zonesState))
    // Redraws the map data whenever the loaded list or the annotations manager changes.
    LaunchedEffect(zonesState.value, mapAnnotations.value, block = MapDataRenderer(mapAnnotations, zonesState))

    // Children stack in order, so the map is drawn beneath the legend and the controls.
    Box(modifier = Modifier.fillMaxSize().background(ScreenBackground)) {
        // The factory runs once to create the view; update runs on recomposition with its own
        // selector.
        AndroidView(
            factory = MapViewFactory(mapViewState, mapState, mapAnnotations, 1),
            modifier = Modifier.fillMaxSize(),
            update = MapViewUpdate(3)
        )
        // Forwards lifecycle events of the owner to the map view.
        DisposableEffect(lifecycleOwner, effect = MapLifecycleEffect(lifecycleOwner, mapViewState, mapAnnotations, 0))

        // Legend from low to high
        Box(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(16.dp)
                .clip(RoundedCornerShape(20))
                .background(Color.Black.copy(alpha = 0.7f))
                .padding(horizontal = 16.dp, vertical = 8.dp)
        ) {
            // Labels sit on each side of the swatches so the scale reads from left to right.
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("Baja", color = Color.LightGray, fontSize = 12.sp)
                Spacer(modifier = Modifier.width(8.dp))
                // The first swatch marks the low end and the LightGray one the high end.
                Box(modifier = Modifier.size(12.dp).background(Color(0xFF71717A)))
                Box(modifier = Modifier.size(12.dp).background(Color.LightGray))
                Spacer(modifier = Modifier.width(8.dp))
                Text("Alta", color = Color.LightGray, fontSize = 12.sp)
            }
        }

        // Anchored at the bottom end, 16dp from the edges, with the buttons spaced 16dp apart.
        Column(
            modifier = Modifier.align(Alignment.BottomEnd).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            if (onBack != null) {
                FloatingActionButton(
                    onClick = onBack,
                    modifier = Modifier.size(52.dp),
                    shape = CircleShape,
                    containerColor = AccentColor,
                    contentColor = Color.Black
                ) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            }
            // Each control pairs the shared mapState with a number that MapControlAction uses to
            // pick its behaviour.
            FloatingActionButton(
                onClick = MapControlAction(mapState, 8),
                modifier = Modifier.size(48.dp),
                shape = CircleShape,
                containerColor = ControlBackground,
                contentColor = Color.LightGray
            ) {
                Icon(Icons.Filled.Add, contentDescription = null)
            }
            FloatingActionButton(
                onClick = MapControlAction(mapState, 9),
                modifier = Modifier.size(48.dp),
                shape = CircleShape,
                containerColor = ControlBackground,
                contentColor = Color.LightGray
            ) {
                Icon(Icons.Filled.Remove, contentDescription = null)
            }
            // At 56dp, larger than the 48dp controls above it.
            FloatingActionButton(
                onClick = MapControlAction(mapState, 10),
                modifier = Modifier.size(56.dp),
                shape = CircleShape,
                containerColor = ControlBackground,
                contentColor = Color.LightGray
            ) {
                Icon(Icons.Filled.MyLocation, contentDescription = null)
            }
        }
    }
}
