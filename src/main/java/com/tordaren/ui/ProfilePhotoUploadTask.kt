package com.tordaren.ui

import android.graphics.Bitmap
import com.tordaren.network.ApiService
import com.tordaren.network.RetrofitClient
import com.tordaren.utils.ApiErrorMessages
import ce.*
import oc.*
import kotlinx.coroutines.CoroutineScope

/** Uploads the initial profile photo; yields the error message to show, or null when there is none. */
internal class ProfilePhotoUploadTask(
    @JvmField val bitmap: Bitmap
) : suspend (CoroutineScope) -> String? {

    override suspend fun invoke(scope: CoroutineScope): String? {
        // Any exception, including one from encoding the bitmap, is reported as a connection
        // problem.
        try {
            val apiService: ApiService = RetrofitClient.getInstance()
            val photoBase64 = PhotoEncoding.toBase64(bitmap)
            val response = apiService.subirFotoPerfilInicial(mapOf(Pair("photoBase64", photoBase64))).d()
            // Success needs both a successful response and a body whose isSuccess() is true;
            // anything else falls through to the status check.
            if (response.a.f()) {
                val body = response.b as FotoPerfilResponse?
                if (body != null && body.isSuccess()) {
                    return null
                }
            }
            // A 409 conflict is not reported as an error
            if (response.a.N != 409) {
                return ApiErrorMessages.fromResponse(response, "No pudimos guardar tu foto. Inténtalo de nuevo.")
            }
            return null
        } catch (e: Exception) {
            return "Sin conexión. Revisa tu internet e inténtalo de nuevo."
        }
    }
}
