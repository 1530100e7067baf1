/*
 * Result of publishing a trip, with defaults of false and null.
 */
package com.tordaren.ui

import androidx.annotation.Keep

@Keep
data class PublicarViajeResponse(
    val success: Boolean = false,
    val viaje: ViajeCompartido? = null,
    val message: String? = null
)
