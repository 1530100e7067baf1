/*
 * Carries a pickup-request reply: a success flag, an optional shared-trip request and an optional
 * message.
 */
package com.tordaren.ui

import androidx.annotation.Keep

@Keep
data class SolicitarRecogidaResponse(
    val success: Boolean = false,
    val solicitud: SolicitudCompartido? = null,
    val message: String? = null
)
