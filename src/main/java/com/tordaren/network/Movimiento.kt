/*
 * Describes one entry with an Int id and Double amount; only balance_after is nullable, while the
 * other fields default to zero or empty strings.
 */
package com.tordaren.network

data class Movimiento(
    val id:            Int    = 0,
    val type:          String = "",
    val amount:        Double = 0.0,
    val description:   String = "",
    val balance_after: Double? = null,
    val trip_id:       String = "",
    val created_at:    String = ""
)
