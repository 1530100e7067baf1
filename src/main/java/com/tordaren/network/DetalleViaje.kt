package com.tordaren.network

import androidx.compose.runtime.Immutable

/**
 * Detalle de un viaje.
 *
 * Es el viaje completo: datos de la ruta, precios, pago, tiempos (`horas`), duración,
 * quién canceló, y objetos anidados con el otro lado (`conductor`/`pasajero`),
 * tu calificación y si aún puedes calificar.
 */
@Immutable
data class DetalleViaje(
    val id: String = "",
    val soy: String = "pasajero",   // mi rol en este viaje
    val status: String = "",
    val estado: String = "",
    val fecha: String = "",
    val origen: String = "",
    val destino: String = "",
    val originLat: Double = 0.0,
    val originLng: Double = 0.0,
    val destLat: Double = 0.0,
    val destLng: Double = 0.0,
    val vehiculo: String = "",
    val precioOfrecido: Int = 0,
    val precioPagado: Int = 0,
    val metodoPago: String = "Efectivo",
    val metodoPagoClave: String = "",
    val nota: String = "",
    val horas: HorasDelViaje = HorasDelViaje(),
    val duracionMin: Int = 0,
    val cancelacion: CancelacionDelViaje? = null,
    val conductor: ConductorDelViaje? = null,
    val pasajero: PasajeroDelViaje? = null,
    val miCalificacion: CalificacionDada? = null,   // la que yo di
    val puedeCalificar: Boolean = false,
)
