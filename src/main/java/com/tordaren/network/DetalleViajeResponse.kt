/*
 * Carries a success flag with an optional DetalleViaje and message, all defaulted so no arguments
 * are needed.
 */
package com.tordaren.network

data class DetalleViajeResponse(
    val success: Boolean = false,
    val viaje: DetalleViaje? = null,
    val message: String? = null
)
