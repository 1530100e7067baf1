/*
 * Writes the bitmap as a JPEG at quality 90 into the app cache under a millisecond-timestamped
 * name and returns that file; use closes the stream even if compression throws.
 */
package com.tordaren.ui

import android.content.Context
import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

internal class SelfieFileSaver(
    private val context: Context,
    private val bitmap: Bitmap
) {
    fun guardar(): File {
        val archivo = File(context.cacheDir, "selfie_${System.currentTimeMillis()}.jpg")
        FileOutputStream(archivo).use { out ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
        }
        return archivo
    }
}
