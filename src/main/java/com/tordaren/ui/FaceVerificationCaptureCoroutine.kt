/*
 * Requests a face verification challenge from the server, checking legal authorization first when
 * the consent box is ticked. If authorization fails, the error goes into feedback and the phase
 * switches to STATUS with no network call. Otherwise FaceVerificationCallback2 handles the reply
 * asynchronously and receives the same shared states.
 */
package com.tordaren.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import com.tordaren.network.FaceChallengeRequest
import com.tordaren.network.FaceStatusResponse
import com.tordaren.network.RetrofitClient
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.faceVerificationCaptureCoroutine(
    consentChecked: MutableState<Boolean>, feedback: MutableState<String>,
    phase: MutableState<PhotoUploadState>, status: MutableState<FaceStatusResponse>,
    context: android.content.Context, nonce: MutableState<String?>,
    showCameraRationale: MutableState<Boolean?>
) {
    if (consentChecked.value) {
        val legalErr = LegalRepository.authorize("biometria_conductor")
        if (legalErr != null) {
            feedback.value = legalErr
            phase.value = PhotoUploadState.STATUS
            return
        }
    }
    // Consent is sent as true if either the stored status or the checkbox grants it; enqueue
    // returns at once, so this function ends before any reply arrives.
    RetrofitClient.instance
        .requestFaceChallenge(
            FaceChallengeRequest(status.value.consent || consentChecked.value)
        )
        .enqueue(FaceVerificationCallback2(context, status as MutableState<Any?>, consentChecked as MutableState<Any?>, feedback as MutableState<Any?>, phase as MutableState<Any?>, nonce as MutableState<Any?>, showCameraRationale as MutableState<Any?>))
}
