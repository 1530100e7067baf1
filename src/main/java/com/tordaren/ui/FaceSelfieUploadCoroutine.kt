/*
 * Saves the selfie bitmap to a file off the main thread and sends it as a multipart part with the
 * current nonce as a plain-text field. The response goes to FaceCheckCallback, together with the
 * file and the Compose states.
 */
package com.tordaren.ui

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.tordaren.network.RetrofitClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/** Sube la selfie del checkpoint facial junto con el nonce actual. */
internal suspend fun uploadSelfie(
    currentNonce: String,
    context: Context,
    bitmap: Bitmap,
    onVerified: () -> Unit,
    nonce: MutableState<String?>,
    status: MutableState<com.tordaren.network.FaceStatusResponse>,
    feedback: MutableState<String?>,
    phase: MutableState<PhotoUploadState>,
    reloadKey: MutableIntState
) {
    // Guarda el bitmap en un archivo fuera del hilo principal
    val file = withContext(Dispatchers.IO) { SelfieFileSaver(context, bitmap).guardar() }
    val body = MultipartBody.Part.createFormData(
        "selfie", "selfie.jpg",
        file.asRequestBody("image/jpeg".toMediaType())
    )
    // enqueue is asynchronous, so this function returns before the server answers. Any change to
    // the nonce, status, feedback, phase or reload states happens in the callback, not here.
    RetrofitClient.instance
        .submitFaceCheck(currentNonce.toRequestBody("text/plain".toMediaType()), body)
        .enqueue(
            FaceCheckCallback(
                file,
                context,
                onVerified,
                nonce,
                status,
                feedback,
                phase,
                reloadKey
            )
        )
}
