/*
 * Same counters as GananciaDia but without dia; all four fields default to zero.
 */
package com.tordaren.network

data class GananciaTotal(
    val viajes: Int = 0,
    val cobrado: Long = 0,
    val comision: Long = 0,
    val neto: Long = 0
)
