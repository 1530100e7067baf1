package com.tordaren.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.security.crypto.EncryptedFile
import com.tordaren.utils.DriverDraftStore
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Saves one registration photo into the encrypted draft (savePhotoDraft). */
suspend fun DriverDraftStore.saveImage(context: Context, name: String, bitmap: Bitmap) =
    savePhotoDraft(context, name, bitmap)

/**
 * Reads one photo of the draft ("<name>.jpg" in filesDir/borrador_conductor), the way
 * loadDraftPhotos reads them all: nothing without a saved draft date, and a file that can't be
 * decrypted is deleted.
 */
suspend fun DriverDraftStore.loadImage(context: Context, name: String): Bitmap? = withContext(Dispatchers.IO) {
    val fecha = try {
        getPreferences(context).getLong("fecha", 0L)
    } catch (_: Exception) {
        return@withContext null
    }
    if (fecha <= 0L) return@withContext null
    val file = File(File(context.applicationContext.filesDir, "borrador_conductor"), "$name.jpg")
    if (!file.exists()) return@withContext null
    try {
        EncryptedFile.Builder(
            context.applicationContext,
            file,
            createMasterKey(context),
            EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB
        ).build().openFileInput().use { BitmapFactory.decodeStream(it) }
    } catch (_: Exception) {
        file.delete()
        null
    }
}
