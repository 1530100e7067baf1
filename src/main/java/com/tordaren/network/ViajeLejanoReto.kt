/*
 * Carries a nonce and gesto with an expiry in seconds; absent fields default.
 */
package com.tordaren.network

data class ViajeLejanoReto(
    val success: Boolean = false,
    val nonce: String? = null,
    val gesto: String? = null,
    val expiresInSec: Int = 0,
    val code: String? = null,
    val message: String? = null
)
