package com.tordaren.network

import androidx.compose.runtime.Immutable

/**
 * Conductor asignado a un viaje.
 */
@Immutable
data class ConductorDelViaje(
    val nombre: String = "",
    val foto: String = "",
    val placa: String = "",
    val modelo: String = "",
    val color: String = "",
)
