/*
 * Pickup request: seats wanted, a named pickup point with coordinates, and an optional message.
 */
package com.tordaren.ui

import androidx.annotation.Keep

@Keep
data class SolicitarRecogidaRequest(
    val asientos_solicitados: Int,
    val recogida_nombre: String,
    val recogida_lat: Double,
    val recogida_lng: Double,
    val mensaje_pasajero: String? = null
)
