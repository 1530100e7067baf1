package com.tordaren.ui

import com.tordaren.network.MisDatos
import com.tordaren.network.RetrofitClient

/**
 * Lee los datos de la cuenta (GET api/profile/me/datos). Es una llamada bloqueante: se usa desde
 * Dispatchers.IO. Devuelve null si la respuesta no es exitosa o no trae datos; los errores de red se
 * propagan al llamador.
 */
fun fetchMisDatosCoroutine(): MisDatos? {
    val response = RetrofitClient.instance.getMisDatos().execute()
    if (!response.isSuccessful) return null
    return response.body()?.datos
}
