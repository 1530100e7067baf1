/*
 * Holds a star count and a comment, defaulting to zero and empty.
 */
package com.tordaren.network

data class CalificacionDada(val estrellas: Int = 0, val comentario: String = "")
