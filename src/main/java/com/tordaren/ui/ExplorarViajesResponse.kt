package com.tordaren.ui

import androidx.annotation.Keep

// ========================= VIAJES COMPARTIDOS =========================

@Keep
data class ExplorarViajesResponse(
    val success: Boolean = false,
    val count: Int = 0,
    val viajes: List<ViajeCompartido> = emptyList(),
    val message: String? = null
)
