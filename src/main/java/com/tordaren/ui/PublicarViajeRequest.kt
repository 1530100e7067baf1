/*
 * Carries what is needed to publish a shared trip: origin and destination names with coordinates,
 * departure date as text, scope, vehicle type, seat counts, price per seat, pickup radius in
 * kilometres and optional notes.
 */
package com.tordaren.ui

import androidx.annotation.Keep

@Keep
data class PublicarViajeRequest(
    val origen_nombre: String,
    val origen_lat: Double,
    val origen_lng: Double,
    val destino_nombre: String,
    val destino_lat: Double,
    val destino_lng: Double,
    val fecha_salida: String,
    val alcance: String,
    val tipo_vehiculo: String,
    val asientos_totales: Int,
    val asientos_ocupados_conductor: Int,
    val precio_por_asiento: Double,
    val radio_recogida_km: Double,
    val notas: String?
)
