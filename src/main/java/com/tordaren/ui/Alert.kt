package com.tordaren.ui

/**
 * A road alert on the map: what was seen (type) and where. The server gives it its id.
 */
data class Alert(
    val id: String = "",
    val type: String,
    val lat: Double,
    val lng: Double
)
