/*
 * Reply carrying an optional nonce with an expiresInSec lifetime that defaults to zero.
 */
package com.tordaren.network

data class FaceChallengeResponse(
    val success: Boolean = false,
    val nonce: String? = null,
    val expiresInSec: Int = 0,
    val message: String? = null
)
