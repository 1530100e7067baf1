/*
 * One trip entry; precio is a whole Long, defaulting to zero.
 */
package com.tordaren.network

data class ViajeGanancia(
    val trip_hash: String = "",
    val origen: String = "",
    val destino: String = "",
    val precio: Long = 0,
    val created_at: String = ""
)
