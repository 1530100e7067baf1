/*
 * Three optional due dates as plain strings, each null by default.
 */
package com.tordaren.network

data class VencimientosRequest(
    val soat_vence: String? = null,
    val tecno_vence: String? = null,
    val licencia_vence: String? = null
)
