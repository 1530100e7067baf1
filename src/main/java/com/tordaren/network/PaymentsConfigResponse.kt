package com.tordaren.network

// ============================================================================
// CONFIGURACIÓN DE PAGOS
// ============================================================================

data class PaymentsConfigResponse(
    val success: Boolean = false,
    val activo: Boolean = false,
    val publicKey: String? = null,
    val produccion: Boolean = false
)
