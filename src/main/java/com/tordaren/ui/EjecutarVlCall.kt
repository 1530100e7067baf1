package com.tordaren.ui

import kotlinx.coroutines.CoroutineScope
import retrofit2.Call

// Ejecuta la llamada de forma síncrona; devuelve null si falla
internal class EjecutarVlCall(private val call: Call<Any>) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return try {
            // This blocks the calling thread. An HTTP error still returns a Response; only a
            // thrown exception gives null.
            call.execute()
        } catch (e: Exception) {
            null
        }
    }
}
