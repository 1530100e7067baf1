/*
 * Groups six string fields, each defaulting to an empty string when not supplied.
 */
package com.tordaren.network

data class HorasDelViaje(
    val pedido:   String = "",
    val aceptado: String = "",
    val llegada:  String = "",
    val inicio:   String = "",
    val fin:      String = "",
    val cancelado: String = ""
)
