/*
 * Holds publicados and reservas lists, both empty by default, with success and message.
 */
package com.tordaren.ui

import androidx.annotation.Keep

@Keep
data class MisViajesResponse(
    val success: Boolean = false,
    val publicados: List<ViajeCompartido> = emptyList(),
    val reservas: List<SolicitudCompartido> = emptyList(),
    val message: String? = null
)
