/*
 * Immutable per-dia row; viajes, cobrado, comision and neto all default to zero.
 */
package com.tordaren.network

data class GananciaDia(
    val dia: String = "",
    val viajes: Int = 0,
    val cobrado: Long = 0,
    val comision: Long = 0,
    val neto: Long = 0
)
