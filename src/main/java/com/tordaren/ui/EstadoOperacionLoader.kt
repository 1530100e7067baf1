package com.tordaren.ui

import ce.*
import com.tordaren.network.EstadoOperacionResponse
import com.tordaren.network.RetrofitClient

/**
 * Carga el estado operacional desde el backend.
 * Best-effort: nunca rechaza — devuelve null si falla.
 */
suspend fun estadoOperacionLoader(): EstadoOperacionResponse? {
  return try {
    val api = RetrofitClient.getInstance()
    // Exceptions from getInstance and from the call itself both yield null.
    api.getEstadoOperacion().d().b
  } catch (e: Exception) { null }
}
