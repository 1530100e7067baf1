package com.tordaren.network

// Cuerpo de una calificación; comment es opcional.
data class CalificarPasajeroRequest(
    val rating: Int,
    val comment: String = ""
)
