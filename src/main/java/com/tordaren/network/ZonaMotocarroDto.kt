/*
 * Named zone whose anillos nest three levels of Double lists, defaulting empty.
 */
package com.tordaren.network

data class ZonaMotocarroDto(
    val nombre: String = "",
    val anillos: List<List<List<Double>>> = emptyList()
)
