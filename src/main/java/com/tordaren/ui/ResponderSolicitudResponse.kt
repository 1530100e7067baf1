/*
 * Result of answering a request: new state, remaining seats, trip state and message, defaulting to
 * null.
 */
package com.tordaren.ui

import androidx.annotation.Keep

@Keep
data class ResponderSolicitudResponse(
    val success: Boolean = false,
    val estado: String? = null,
    val asientos_restantes: Int? = null,
    val viaje_estado: String? = null,
    val message: String? = null
)
