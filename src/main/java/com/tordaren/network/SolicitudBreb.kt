/*
 * Immutable record of one solicitud; only monto_recibido, motivo and revisado_at may be null.
 */
package com.tordaren.network

data class SolicitudBreb(
    val codigo: String = "",
    val monto: Double = 0.0,
    val monto_recibido: Double? = null,
    val banco: String = "",
    val estado: String = "",
    val motivo: String? = null,
    val created_at: String = "",
    val revisado_at: String? = null
)
