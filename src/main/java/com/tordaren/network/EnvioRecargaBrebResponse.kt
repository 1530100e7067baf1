/*
 * Reply whose codigo defaults to an empty string rather than null, unlike its optional message.
 */
package com.tordaren.network

data class EnvioRecargaBrebResponse(
    val success: Boolean = false,
    val codigo: String = "",
    val message: String? = null
)
