/*
 * Returns an action that takes a photo into a temporary cache file and hands back a downsampled,
 * upright Bitmap. The returned lambda checks the camera permission. If it is granted, the action
 * creates the temp file and starts the TakePicture contract. Otherwise it raises a saveable flag
 * that shows CameraPermissionDialog, whose confirm requests the permission and launches the camera
 * when it is granted. The temp file path is held in rememberSaveable state so the result callback
 * can still find it if the UI is recreated while the camera is open. That callback clears the
 * path, decodes, rotates and deletes the file, then calls onResult.
 */
package com.tordaren.ui.components

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import java.io.File

/**
 * The sample factor keeps doubling while halving again would leave a side at or above this. For
 * example, with a 4000x3000 photo, 4000/2=2000 is at least 1600, so sample becomes 2. Then
 * 4000/4=1000 and 3000/4=750 are both below, so the loop stops and the decode is about 2000x1500.
 */
private const val LADO_MAXIMO_PX = 1600

/**
 * Acción de captura de foto con la cámara.
 *  — Reescala al decodificar, orienta por EXIF y borra el archivo temporal.
 *  — Si falta el permiso de cámara se muestra un diálogo antes de pedirlo.
 *  — [onResult] recibe null si no hubo foto o no se pudo leer.
 */
@Composable
fun rememberCapturePhoto(onResult: (Bitmap?) -> Unit): () -> Unit {
    val context = LocalContext.current
    // Siempre la versión actual del callback.
    val currentOnResult = rememberUpdatedState(onResult)
    val tempPath = rememberSaveable { mutableStateOf<String?>(null) }

    val cameraLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.TakePicture()
    ) { success ->
        val path = tempPath.value
        val file = path?.let(::File)
        // The path is cleared before decoding, so a later result never picks up this file.
        tempPath.value = null
        val out = if (success && file != null && file.exists()) {
            try {
                // 1) Dimensiones reales sin cargar todo a memoria.
                val opts = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                BitmapFactory.decodeFile(file.absolutePath, opts)
                // 2) Factor potencia-de-2: reduce el DECODIFICADO (ahorra memoria).
                var sample = 1
                while (opts.outWidth / (sample * 2) >= LADO_MAXIMO_PX ||
                    opts.outHeight / (sample * 2) >= LADO_MAXIMO_PX
                ) sample *= 2
                val decoded = BitmapFactory.decodeFile(
                    file.absolutePath, BitmapFactory.Options().apply { inSampleSize = sample }
                )
                decoded?.let {
                    val angle = when (
                        ExifInterface(file.absolutePath)
                            .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
                    ) {
                        ExifInterface.ORIENTATION_ROTATE_90 -> 90f
                        ExifInterface.ORIENTATION_ROTATE_180 -> 180f
                        ExifInterface.ORIENTATION_ROTATE_270 -> 270f
                        else -> 0f
                    }
                    if (angle != 0f) {
                        // Applying the rotation matrix produces a new bitmap whose width and
                        // height are swapped for 90 and 270 degrees.
                        Bitmap.createBitmap(it, 0, 0, it.width, it.height,
                            Matrix().apply { postRotate(angle) }, true)
                    } else it
                }
            } catch (e: Exception) {
                // Any failure while decoding or reading EXIF gives null, and the file is still
                // deleted below.
                null
            }
        } else null
        file?.delete()
        currentOnResult.value(out)
    }

    // Crea el archivo temporal y abre la cámara apuntando a él.
    val launchCamera: () -> Unit = {
        val file = File.createTempFile("audit_", ".jpg", context.cacheDir)
        tempPath.value = file.absolutePath
        cameraLauncher.launch(
            FileProvider.getUriForFile(context, "${context.packageName}.provider", file)
        )
    }

    val showPermissionDialog = rememberSaveable { mutableStateOf(false) }
    // A denial only shows a toast; onResult is not called in that case.
    val permissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission()
    ) { granted ->
        if (granted) launchCamera()
        else Toast.makeText(context, "Necesitas permitir la cámara para tomar la foto", Toast.LENGTH_LONG).show()
    }

    if (showPermissionDialog.value) {
        CameraPermissionDialog(
            onConfirm = {
                showPermissionDialog.value = false
                permissionLauncher.launch(Manifest.permission.CAMERA)
            },
            onDismiss = { showPermissionDialog.value = false }
        )
    }

    // The permission is checked on every call, so if it has been revoked the user goes through the
    // dialog again.
    return {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
            == PackageManager.PERMISSION_GRANTED
        ) {
            launchCamera()
        } else {
            showPermissionDialog.value = true
        }
    }
}
