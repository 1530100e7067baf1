/*
 * Holds a named place with full address, coordinates, optional precision.
 */
package com.tordaren.ui

data class SearchResult(
    val name: String,
    val fullAddress: String,
    val lat: Double,
    val lng: Double,
    val precision: String? = null
)
