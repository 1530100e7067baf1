package com.tordaren.ui

import android.content.Context
import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream

/**
 * Guarda el Bitmap recibido como archivo JPG dentro de la cache de la app
 * (carpeta "captures"). Devuelve null si algo falla o si el archivo sigue
 * pesando mas de 3 MB.
 */
private suspend fun saveCapturedPhoto(context: Context, bmp: Bitmap, esFrente: Boolean): File? =
    withContext(Dispatchers.IO) {
        // Prefix "f" when esFrente is true, "g" otherwise. createTempFile adds a unique part, so
        // calls never overwrite each other.
        val prefijo = if (esFrente) "f" else "g"
        var aReciclar: Bitmap? = null

        try {
            // Reducir a MAX 1280px si la imagen es mas grande
            val maxDim = 1280
            val redimensionado = if (bmp.width > maxDim || bmp.height > maxDim) {
                // Example: 4000x3000 gives escala 0.32, so 1280x960.
                val escala = maxDim.toFloat() / maxOf(bmp.width, bmp.height)
                Bitmap.createScaledBitmap(
                    bmp,
                    (bmp.width * escala).toInt(),
                    (bmp.height * escala).toInt(),
                    true
                )
            } else bmp
            // Tracked so the finally block recycles only the scaled copy, never the caller's
            // bitmap.
            aReciclar = redimensionado

            val cacheDir = File(context.cacheDir, "captures").apply { mkdirs() }
            val archivo = File.createTempFile("vl_${prefijo}_", ".jpg", cacheDir)

            // Comprimir bajando la calidad (de 85 a 55) hasta que pese como maximo 3 MB
            var calidad = 85
            // Writes at quality 85, 75, 65 and 55, then stops because 45 is below 50. That is at
            // most four writes.
            do {
                FileOutputStream(archivo).use { out ->
                    redimensionado.compress(Bitmap.CompressFormat.JPEG, calidad, out)
                }
                calidad -= 10
            } while (archivo.length() > 3 * 1024 * 1024 && calidad >= 50)

            // Still over 3 MB at quality 55, so the file is removed instead of returned.
            if (archivo.length() > 3 * 1024 * 1024) {
                archivo.delete()
                null
            } else {
                archivo
            }
        } catch (_: Exception) {
            null
        } finally {
            if (aReciclar != null && aReciclar !== bmp) aReciclar.recycle()
        }
    }

/** saveCapturedPhoto under the name VerificationPhotoContinuation calls it by. */
internal suspend fun SaveCapturedPhoto(context: Context, bmp: Bitmap, esFrente: Boolean): File? = saveCapturedPhoto(context, bmp, esFrente)
