package com.tordaren.ui

import com.google.gson.annotations.SerializedName

/**
 * Estadísticas del conductor devueltas por el backend.
 */
data class DriverStatsResponse(
    @SerializedName("total_trips") val totalTrips: Int,
    @SerializedName("today_income") val todayIncome: Double,
    @SerializedName("rating") val rating: String
)
