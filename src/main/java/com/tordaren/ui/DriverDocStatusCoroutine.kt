package com.tordaren.ui

import com.tordaren.network.RetrofitClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Estado actual de los documentos del conductor; null si la consulta falla o no fue exitosa. */
private suspend fun consultarEstadoDocumentos(): DocStatusResponse? = withContext(Dispatchers.IO) {
    // Any exception, a non-2xx response, a null body or success false all end in null.
    try {
        val r = RetrofitClient.instance.driverDocStatus().execute()
        if (r.isSuccessful) {
            val body = r.body()
            if (body != null && body.success) return@withContext body
        }
    } catch (e: Exception) {
    }
    null
}
