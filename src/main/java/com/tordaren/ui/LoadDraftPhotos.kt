/*
 * Reads the encrypted JPG photos of a saved driver draft from app storage on the IO dispatcher. It
 * decodes them into bitmaps keyed by file name without ".jpg". The draft's "fecha" preference
 * gates the whole read: no positive value means no draft.
 */
package com.tordaren.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.security.crypto.EncryptedFile
import com.tordaren.utils.DriverDraftStore
import com.tordaren.utils.JpgFileFilter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

private suspend fun loadDraftPhotos(context: Context): Map<String, Bitmap> = withContext(Dispatchers.IO) {
    val fecha = try {
        DriverDraftStore.getPreferences(context).getLong("fecha", 0L)
    } catch (_: Exception) {
        return@withContext emptyMap()
    }
    // A missing or zero value returns an empty map before the directory is touched.
    if (fecha <= 0L) return@withContext emptyMap()

    val resultado = mutableMapOf<String, Bitmap>()
    val dir = File(context.applicationContext.filesDir, "borrador_conductor")
    dir.listFiles(JpgFileFilter())?.forEach { file ->
        try {
            val enc = EncryptedFile.Builder(
                context.applicationContext,
                file,
                DriverDraftStore.createMasterKey(context),
                EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB
            ).build()
            val bmp = enc.openFileInput().use { BitmapFactory.decodeStream(it) }
            // A stream BitmapFactory cannot decode gives null and is only skipped, while an
            // exception deletes the file.
            if (bmp != null) resultado[file.name.removeSuffix(".jpg")] = bmp
        } catch (_: Exception) {
            // Un archivo que no se puede descifrar o leer se descarta
            file.delete()
        }
    }
    resultado
}

/** loadDraftPhotos under the name DraftPhotoRestoreContinuation calls. */
suspend fun LoadDraftPhotos(context: Context): Map<String, Bitmap> = loadDraftPhotos(context)
