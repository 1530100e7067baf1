package com.tordaren.ui

// Cuerpo de una solicitud de privacidad: tipo y detalle.
data class PrivacyRequestBody(
    val tipo: String,
    val detalle: String
)
