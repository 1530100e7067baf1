/*
 * State of a viaje lejano: every Boolean defaults to false, intentosRestantes to zero and the
 * strings to null.
 */
package com.tordaren.network

data class ViajeLejanoEstado(
    val success: Boolean = false,
    val consent: Boolean = false,
    val disponible: Boolean = false,
    val motivo: String? = null,
    val intentosRestantes: Int = 0,
    val verificadoHasta: String? = null,
    val message: String? = null
)
