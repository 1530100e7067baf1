package com.tordaren.network

/**
 * Reply of GET api/billetera/breb: the Bre-B key to transfer to, its holder, and the amount range.
 */
data class RecargaBrebResponse(
    val success: Boolean = false,
    val llave: String = "",
    val nombre: String? = null,
    val min: Int = 0,
    val max: Int = 0
)
