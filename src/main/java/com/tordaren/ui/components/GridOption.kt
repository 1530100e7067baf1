package com.tordaren.ui.components

// Una opción de la rejilla de la hoja inferior; las anchas ocupan dos columnas.
data class GridOption(
    val id: String,
    val isFullWidth: Boolean = false
)
