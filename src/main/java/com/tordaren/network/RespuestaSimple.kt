package com.tordaren.network

/**
 * A plain { success, message } reply.
 */
data class RespuestaSimple(
    val success: Boolean = false,
    val message: String? = null
)
