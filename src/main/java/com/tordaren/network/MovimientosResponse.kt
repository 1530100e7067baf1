/*
 * Wraps a success flag, saldo and minimo amounts and a list of Movimiento entries that is empty by
 * default.
 */
package com.tordaren.network

data class MovimientosResponse(
    val success:     Boolean            = false,
    val saldo:       Double             = 0.0,
    val minimo:      Double             = 0.0,
    val movimientos: List<Movimiento>   = emptyList()
)
