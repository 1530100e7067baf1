/*
 * Re-uploads retaken driver document photos and then resubmits the documents for review, returning
 * null on success or a message to show. Each bitmap is written as a JPEG into the cache directory
 * and wrapped as a multipart part. The upload call runs only if at least one part was built, while
 * the submit call always runs afterwards.
 */
package com.tordaren.ui

import android.content.Context
import android.graphics.Bitmap
import com.tordaren.network.RetrofitClient
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.io.FileOutputStream

/**
 * Sube las fotos rehechas y vuelve a enviar los docs a revisión.
 * Devuelve null si todo salió bien, o el mensaje de error.
 */
internal suspend fun uploadDriverDocs(
    nuevas: Map<String, Bitmap>,
    context: Context
): String? {
    try {
        // An entry is dropped if its key matches no document from getDocumentos() or if that
        // document has no fieldName, so there can be fewer parts than photos.
        val parts = nuevas.mapNotNull { (key, bitmap) ->
            val doc = getDocumentos().find { it.key == key }
                ?: return@mapNotNull null
            val fieldName = doc.fieldName ?: return@mapNotNull null
            val file =
                File(context.cacheDir, "fix_${key}_${System.currentTimeMillis()}.jpg")
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 88, it) }
            MultipartBody.Part.createFormData(
                fieldName,
                file.name,
                file.asRequestBody("image/jpeg".toMediaType())
            )
        }
        if (parts.isNotEmpty()) {
            val respUpload = RetrofitClient.instance.uploadDriverDocs(parts).execute()
            if (!respUpload.isSuccessful) {
                return LegalRepository.errorMessage(
                    respUpload,
                    "No pudimos subir tus fotos."
                )
            }
        }
        val respSubmit = RetrofitClient.instance.submitDriverDocs().execute()
        if (!respSubmit.isSuccessful) {
            return LegalRepository.errorMessage(
                respSubmit,
                "No pudimos enviar tus documentos a revisión."
            )
        }
        return null
    } catch (e: Exception) {
        // Any exception ends here with the same connection message, including a failure while
        // writing a file.
        return "Sin conexión con el servidor. Inténtalo de nuevo."
    } finally {
        // This runs after every return or exception. It deletes every cache file whose name starts
        // with fix_, not only the files written by this call.
        context.cacheDir
            .listFiles { f -> f.name.startsWith("fix_") }
            ?.forEach { it.delete() }
    }
}
