/*
 * Holds only a success flag, false by default, and an optional message.
 */
package com.tordaren.ui

import androidx.annotation.Keep

@Keep
data class GenericCompartidoResponse(
    val success: Boolean = false,
    val message: String? = null
)
