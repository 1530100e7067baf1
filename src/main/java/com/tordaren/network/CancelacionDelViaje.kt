package com.tordaren.network

import androidx.compose.runtime.Immutable

/**
 * Quién y por qué canceló el viaje.
 */
@Immutable
data class CancelacionDelViaje(
    val por: String = "",
    val motivo: String = "",
)
