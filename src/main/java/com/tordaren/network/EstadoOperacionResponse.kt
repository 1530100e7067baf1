/*
 * Reply stating whether an operation may proceed: puede defaults to true while success defaults to
 * false, bloqueo is optional, and the vencimientos and lecturas maps default to empty.
 */
package com.tordaren.network

data class EstadoOperacionResponse(
    val success: Boolean = false,
    val puede: Boolean = true,
    val bloqueo: BloqueoOperacion? = null,
    val saldo: Double = 0.0,
    val minimo: Double = 0.0,
    val vencimientos: Map<String, Vencimiento> = emptyMap(),
    val esperaNoLlegoMin: Double = 5.0,
    val message: String? = null,
    val aviso: String = "",
    val fechasObligatoriasDesde: String = "",
    val lecturas: Map<String, LecturaIA> = emptyMap()
)
