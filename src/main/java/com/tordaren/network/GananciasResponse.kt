package com.tordaren.network

// ── Ganancias ──────────────
data class GananciasResponse(
    val success: Boolean = false,
    val dias: Int = 7,
    val porDia: List<GananciaDia> = emptyList(),
    val total: GananciaTotal = GananciaTotal(),
    val viajes: List<ViajeGanancia> = emptyList()
)
