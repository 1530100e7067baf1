/*
 * Dated item whose estado defaults to sin_fecha; dias may be null.
 */
package com.tordaren.network

data class Vencimiento(
    val fecha: String = "",
    val estado: String = "sin_fecha",
    val dias: Int? = null,
    val nombre: String = ""
)
