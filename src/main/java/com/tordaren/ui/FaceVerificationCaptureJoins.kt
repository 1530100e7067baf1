// Joins the decompiled ConsentCheckAction's FaceVerificationCaptureCoroutine to faceVerificationCaptureCoroutine of FaceVerificationCaptureCoroutine.kt.
package com.tordaren.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import com.tordaren.network.FaceStatusResponse
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The face-check start as ConsentCheckAction launches it: the same state holders, in the same order,
 * as faceVerificationCaptureCoroutine takes them. completion is the decompiled continuation argument
 * (always null).
 */
@Suppress("UNCHECKED_CAST")
class FaceVerificationCaptureCoroutine(
    private val consentChecked: MutableState<*>,
    private val feedback: MutableState<*>,
    private val phase: MutableState<*>,
    private val status: MutableState<*>,
    private val context: Context,
    private val nonce: MutableState<*>,
    private val showCameraRationale: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.faceVerificationCaptureCoroutine(
            consentChecked as MutableState<Boolean>, feedback as MutableState<String>,
            phase as MutableState<PhotoUploadState>, status as MutableState<FaceStatusResponse>,
            context, nonce as MutableState<String?>, showCameraRationale as MutableState<Boolean?>
        )
    }
}
