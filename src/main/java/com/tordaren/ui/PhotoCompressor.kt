package com.tordaren.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import androidx.compose.ui.graphics.asImageBitmap
import java.io.ByteArrayOutputStream
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Comprime una foto del usuario de forma local: reduce la resolución al decodificar con
 * inSampleSize, la redimensiona a un máximo de 1600 px por el lado mayor y la re-codifica a
 * JPEG bajando la calidad hasta quedar bajo el tope de bytes.
 * Devuelve null si la imagen no se puede leer o no baja del tope.
 */
private suspend fun compressPhoto(context: Context, uri: Uri): CapturedPhoto? {
    val maxMaxDimension = 1600
    // Tope de tamaño del JPEG resultante.
    val targetBytes = 4_800_000
    val contentResolver = context.contentResolver
    try {
        // 1) Sólo bounds → inSampleSize para empezar con una imagen pequeña.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        // A bounds-only decode returns no bitmap. If the stream is null or unreadable, the out
        // sizes stay non-positive and the check below returns null.
        contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        val width = bounds.outWidth
        val height = bounds.outHeight
        if (width <= 0 || height <= 0) return null
        var sample = 1
        // sample doubles while halving still leaves the longer side at least 1600. Example: 6000
        // px gives 3000 ≥ 1600, so sample is 2. At 4 the side would be 1500, so the loop stops
        // there.
        while (max(width, height) / (sample * 2) >= maxMaxDimension) sample *= 2

        // The image is decoded from a second, fresh stream because the first one was consumed and
        // closed.
        val decodedSampled = contentResolver.openInputStream(uri)
            ?.use { stream -> BitmapFactory.decodeStream(stream, null, BitmapFactory.Options().apply { inSampleSize = sample }) }
            ?: return null

        // 2) Escala final exacta al tope y aplanado sobre blanco (evita esquinas negras al quitar alfa).
        val scale = minOf(1f, maxMaxDimension.toFloat() / maxOf(decodedSampled.width, decodedSampled.height))
        // max(1, …) keeps very thin images from producing a zero-size bitmap.
        val outWidth = max(1, (decodedSampled.width * scale).roundToInt())
        val outHeight = max(1, (decodedSampled.height * scale).roundToInt())
        val scaled = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888)
        Canvas(scaled).apply {
            drawColor(android.graphics.Color.WHITE)
            drawBitmap(decodedSampled, null, Rect(0, 0, outWidth, outHeight), Paint(Paint.FILTER_BITMAP_FLAG))
        }
        // The source bitmap is freed right after drawing; only scaled is used from here on.
        decodedSampled.recycle()

        // 3) Codifica a JPEG bajando la calidad hasta entrar en el tope.
        var quality = 85
        var bytes: ByteArray
        // The loop tries quality 85, 75, 65, 55, 45 and 35, then stops once quality drops below
        // 35.
        while (true) {
            bytes = ByteArrayOutputStream().use { output ->
                scaled.compress(Bitmap.CompressFormat.JPEG, quality, output)
                output.toByteArray()
            }
            quality -= 10
            if (bytes.size < targetBytes || quality < 35) break
        }
        // The result is null if even quality 35 leaves the JPEG at or above the size limit.
        if (bytes.size >= targetBytes) return null
        return CapturedPhoto(bytes, scaled.asImageBitmap())
    } catch (error: Exception) {
        // Any exception while reading or encoding gives null, just like an unreadable image.
        return null
    }
}

/** The name the callers use: PhotoCompressor.comprimir(context, uri). */
object PhotoCompressor {
    suspend fun comprimir(context: Context, uri: Uri): CapturedPhoto? = compressPhoto(context, uri)
}
