package com.tordaren.ui

import androidx.annotation.Keep

// ═══ Data Classes para Compartir Viaje ════════════════════════════

@Keep
data class SolicitudCompartido(
    val id: Int,
    val viaje_id: Int,
    val pasajero_id: Int,
    val asientos_solicitados: Int = 1,
    val recogida_nombre: String,
    val recogida_lat: Double,
    val recogida_lng: Double,
    val distancia_desvio_km: Double = 0.0,
    val precio_total: Double = 0.0,
    val estado: String = "PENDIENTE",
    val mensaje_pasajero: String? = null,
    val created_at: String? = null,
    // Datos del viaje
    val origen_nombre: String? = null,
    val destino_nombre: String? = null,
    val fecha_salida: String? = null,
    val tipo_vehiculo: String? = null,
    val viaje_estado: String? = null,
    // Datos del conductor
    val conductor_nombre: String? = null,
    val conductor_telefono: String? = null,
    // Datos del vehículo
    val vehiculo_placa: String? = null,
    val vehiculo_modelo: String? = null
)
