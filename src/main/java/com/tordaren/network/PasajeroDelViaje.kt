package com.tordaren.network

/**
 * ============================================================================
 * MODELOS DE DATOS
 * ============================================================================
 */

// Pasajero del viaje (info básica)
data class PasajeroDelViaje(
    val nombre: String = "",
    val foto: String = ""
)
