package com.tordaren.operaciones

import com.tordaren.network.EstadoOperacionResponse
import com.tordaren.network.RetrofitClient

/**
 * One blocking GET api/driver/estado-operacion (callers run it on Dispatchers.IO): the body, or
 * null when the request fails or the server answers with an error.
 */
object ApiGetEstadoOperacion {
    operator fun invoke(): EstadoOperacionResponse? =
        runCatching { RetrofitClient.instance.getEstadoOperacion().execute().body() }.getOrNull()
}
