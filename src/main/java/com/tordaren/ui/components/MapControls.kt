package com.tordaren.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Los botones del mapa del pasajero: seguir la ubicación (el botón 3D), brújula, centrar en mí y
 * modo noche, dibujados por el panel de opciones del mapa.
 */
@Composable
fun MapControls(
    modifier: Modifier,
    nightMode: Boolean,
    following: Boolean,
    bearing: Float,
    onResetNorth: () -> Unit,
    onToggleFollow: () -> Unit,
    onRecenter: () -> Unit,
    onToggleNight: () -> Unit,
) {
    MapOptionsPanel(
        modifier = modifier,
        light = !nightMode,
        flat = !following,
        heading = bearing,
        on3D = onToggleFollow,
        onBrujula = onResetNorth,
        onUbicacion = onRecenter,
        onNoche = onToggleNight,
    )
}
