package com.tordaren.operaciones

import com.tordaren.network.EstadoOperacionResponse
import com.tordaren.ui.estadoOperacionLoader

/**
 * One blocking GET api/driver/estado-operacion (callers run it on Dispatchers.IO): the body, or
 * null when the request fails or the server answers with an error (estadoOperacionLoader).
 */
object ApiGetEstadoOperacion {
    suspend operator fun invoke(): EstadoOperacionResponse? = estadoOperacionLoader()
}
