/*
 * Result payload where every field defaults, so absent values become false, null or zero.
 */
package com.tordaren.network

data class ViajeLejanoResultado(
    val success: Boolean = false,
    val status: String? = null,
    val message: String? = null,
    val code: String? = null,
    val validoMin: Int = 0
)
