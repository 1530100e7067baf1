package com.tordaren.ui

import android.content.Context
import android.graphics.Bitmap
import com.tordaren.network.RetrofitClient
import java.io.File
import java.io.FileOutputStream
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Sube la foto del documento tomada con la cámara. Devuelve null si todo salió bien,
 * o el mensaje de error. El archivo temporal se borra siempre.
 */
internal suspend fun DocumentPhotoUpload(
    context: Context,
    tipo: String,
    bitmap: Bitmap
): String? {
    // The timestamp keeps repeated uploads of the same tipo from writing to one cache file.
    val file = File(context.cacheDir, "venc_${tipo}_${System.currentTimeMillis()}.jpg")
    return try {
        FileOutputStream(file).use { out -> bitmap.compress(Bitmap.CompressFormat.JPEG, 88, out) }
        // execute() is synchronous and runs on whatever thread calls this function.
        val response = RetrofitClient.instance.renovarDocumento(
            tipo.toRequestBody("text/plain".toMediaTypeOrNull()),
            MultipartBody.Part.createFormData("foto", file.name, file.asRequestBody("image/jpeg".toMediaTypeOrNull()))
        ).execute()
        // Null means the upload worked; otherwise formatValue builds the message from the
        // response, with this fallback.
        if (response.isSuccessful) null else formatValue(response, "No pudimos enviar la foto. Intenta de nuevo.")
    } catch (e: Exception) {
        "Sin conexión con Rutalia. Intenta de nuevo."
    } finally {
        // Runs after success, error and exception, so no path skips deleting the photo.
        file.delete()
    }
}
