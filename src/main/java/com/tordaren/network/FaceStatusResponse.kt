/*
 * Immutable face status reply; with no arguments it has status "none", enforced true, zero
 * attempts and all other flags false.
 */
package com.tordaren.network

data class FaceStatusResponse(
    val success: Boolean = false,
    val status: String = "none",
    val ok: Boolean = false,
    val enforced: Boolean = true,
    val approved: Boolean = false,
    val consent: Boolean = false,
    val attemptsLeft: Int = 0,
    val blocked: Boolean = false,
    val message: String? = null,
    val faltan: List<String>? = null
)
