// Joins the selfie-checkpoint pieces (FaceStatusLoader, ReceiptUploader) to the built ones: their state types and the upload coroutine, under the names those pieces use.
package com.tordaren.ui

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.tordaren.network.FaceStatusResponse

/** The face status FaceVerificationCallback stores in the loader's status state. */
typealias SelfieCaptureState = FaceStatusResponse

/** The message FaceVerificationCallback stores in the loader's feedback state. */
typealias DocumentCaptureFeedback = String

/**
 * The selfie upload as ReceiptUploader launches it: [run] is uploadSelfie with the same nine
 * arguments in the same order (nonce, context, bitmap, onVerified, nonce state, status, feedback,
 * phase, reload key).
 */
@Suppress("UNCHECKED_CAST")
internal class FaceSelfieUploadCoroutine(
    private val currentNonce: String,
    private val context: Context,
    private val bitmap: Bitmap,
    private val onVerified: () -> Unit,
    private val nonce: MutableState<String?>,
    private val status: MutableState<*>,
    private val feedback: MutableState<String?>,
    private val phase: MutableState<*>,
    private val reloadKey: Any
) {
    suspend fun run() = uploadSelfie(
        currentNonce, context, bitmap, onVerified, nonce,
        status as MutableState<FaceStatusResponse>, feedback,
        phase as MutableState<PhotoUploadState>, reloadKey as MutableIntState
    )
}

/** FaceStatusLoader hands the face-status call FaceVerificationCallback (a raw Java Callback). */
@Suppress("UNCHECKED_CAST")
fun retrofit2.Call<FaceStatusResponse>.enqueue(callback: FaceVerificationCallback) =
    enqueue(callback as retrofit2.Callback<FaceStatusResponse>)
