/*
 * Writes a bitmap as an encrypted JPEG, named after the field, into the app's draft folder. It
 * then records in the draft preferences which user owns the draft and when it was saved.
 */
package com.tordaren.ui

import android.content.Context
import android.graphics.Bitmap
import androidx.security.crypto.EncryptedFile
import com.tordaren.utils.DriverDraftStore
import com.tordaren.utils.UserSession
import java.io.File

/**
 * Guarda la foto en disco cifrada y actualiza el borrador.
 */
suspend fun savePhotoDraft(context: Context, campo: String, foto: Bitmap) {
    try {
        val dir = File(context.applicationContext.filesDir, "borrador_conductor").also { it.mkdirs() }
        val f = File(dir, campo + ".jpg")
        // EncryptedFile will not open output over an existing file, so any earlier photo for the
        // same field is removed first.
        if (f.exists()) f.delete()

        val masterKey = DriverDraftStore.createMasterKey(context)
        // The JPEG at quality 88 is written straight into the encrypting stream. Closing it
        // through use finishes the encrypted file.
        EncryptedFile.Builder(
            context.applicationContext,
            f,
            masterKey,
            EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB
        )
            .build()
            .openFileOutput()
            .use { stream -> foto.compress(Bitmap.CompressFormat.JPEG, 88, stream) }

        // Anotamos en prefs quién es el dueño actual y cuándo.
        DriverDraftStore.getPreferences(context)
            .edit()
            .putString("dueno", UserSession.userId ?: "")
            .putLong("fecha", System.currentTimeMillis())
            .apply()
    } catch (error: Exception) {
    }
}
