/*
 * Holds one shared ride as an immutable record of route endpoints, departure, seats and price,
 * with driver, vehicle and distance fields left null when not supplied.
 */
package com.tordaren.ui

import androidx.annotation.Keep

@Keep
data class ViajeCompartido(
    val id: Int,
    val conductor_id: Int,
    val origen_nombre: String,
    val origen_lat: Double,
    val origen_lng: Double,
    val destino_nombre: String,
    val destino_lat: Double,
    val destino_lng: Double,
    val fecha_salida: String,
    val alcance: String = "URBANO",
    val tipo_vehiculo: String = "vehiculo",
    val asientos_totales: Int = 4,
    val asientos_ocupados_conductor: Int = 1,
    val asientos_disponibles: Int = 3,
    val precio_por_asiento: Double = 0.0,
    val radio_recogida_km: Double = 2.0,
    val notas: String? = null,
    val estado: String = "PUBLICADO",
    val created_at: String? = null,
    val conductor_nombre: String? = null,
    val conductor_rating: Double? = null,
    val conductor_foto: String? = null,
    val conductor_telefono: String? = null,
    val vehiculo_modelo: String? = null,
    val vehiculo_placa: String? = null,
    val vehiculo_color: String? = null,
    val distancia_origen_km: Double? = null,
    val distancia_destino_km: Double? = null,
    val dentro_radio_recogida: Boolean? = null
)
