/*
 * Reply where every field except success is nullable, including status, code and the faltan list.
 */
package com.tordaren.network

data class FaceCheckResponse(
    val success: Boolean = false,
    val status: String? = null,
    val message: String? = null,
    val code: String? = null,
    val faltan: List<String>? = null
)
