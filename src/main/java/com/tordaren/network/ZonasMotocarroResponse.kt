/*
 * Wraps a version string, a respaldo flag and zero or more ZonaMotocarroDto entries.
 */
package com.tordaren.network

data class ZonasMotocarroResponse(
    val version: String = "",
    val respaldo: Boolean = false,
    val zonas: List<ZonaMotocarroDto> = emptyList()
)
