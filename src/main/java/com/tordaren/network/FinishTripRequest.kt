package com.tordaren.network

// ── Finish trip (cobro al finalizar) ──────
data class FinishTripRequest(val tripId: String, val driverId: String, val finalPrice: String)
