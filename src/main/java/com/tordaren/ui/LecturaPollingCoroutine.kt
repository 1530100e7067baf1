/*
 * Polls the operation state for the reading whose key is in leyendo, waiting 4 seconds before each
 * request and making each request on the IO dispatcher. When the reading finishes, it copies it
 * into resultadosFoto, drops its entry from cambios and publishes the response in estado. After 60
 * misses it stores an error reading instead. Both exits clear leyendo.
 */
package com.tordaren.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Polls the operation state every 4 seconds, up to 60 times, until the reading
 * of the current document is no longer in the "leyendo" state.
 */
class LecturaPollingCoroutine(
    private val resultadosFoto: MutableMap<String, com.tordaren.network.LecturaIA>,
    private val leyendo: androidx.compose.runtime.MutableState<String?>,
    private val cambios: MutableMap<String, String>,
    private val onGuardado: (com.tordaren.network.EstadoOperacionResponse) -> Unit,
    private val estado: androidx.compose.runtime.MutableState<com.tordaren.network.EstadoOperacionResponse?>
) {
    suspend operator fun invoke() {
    var vuelta = 0
        // With no key in leyendo there is nothing to track, so it returns before any delay or
        // request.
        val tracking = leyendo.value ?: return
        delay(4000)
        var resultadoPregunta = withContext(Dispatchers.IO) {
    com.tordaren.operaciones.ApiGetEstadoOperacion.invoke()
    }
        while (true) {
        val respuestaPolling = resultadoPregunta
            val lecturaPolling = respuestaPolling?.lecturas?.get(tracking)
            // A null response, a failed one or a missing entry counts as a miss, just like a
            // reading still in "leyendo".
            val yaTerminoPolling = respuestaPolling != null && respuestaPolling.success &&
                    lecturaPolling != null && lecturaPolling.estado != "leyendo"
            if (yaTerminoPolling) {
                estado.value = respuestaPolling
                resultadosFoto[tracking] = lecturaPolling!!
                cambios.remove(tracking)
                leyendo.value = null
                if (lecturaPolling.estado == "aplicada") {
                    onGuardado(respuestaPolling)
                }
                return
            }
            vuelta++
            if (vuelta >= 60) {
                resultadosFoto[tracking] =
                    com.tordaren.network.LecturaIA("error", "", "La lectura está tardando. Revisa más tarde o escribe la fecha a mano.")
                leyendo.value = null
                return
            }
            delay(4000)
            resultadoPregunta = withContext(Dispatchers.IO) {
    com.tordaren.operaciones.ApiGetEstadoOperacion.invoke()
    }
        }
    }
}
