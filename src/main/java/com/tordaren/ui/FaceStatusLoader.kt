/*
 * Sets phase to LOADING, then fetches the face-verification status asynchronously, and hands
 * onVerified, status, phase and feedback to FaceVerificationCallback, which handles the reply.
 */
package com.tordaren.ui

import androidx.compose.runtime.MutableState
import com.tordaren.network.RetrofitClient

private class FaceStatusLoader(
    private val phase: MutableState<PhotoUploadState>,
    private val status: MutableState<SelfieCaptureState>,
    private val onVerified: () -> Unit,
    private val feedback: MutableState<DocumentCaptureFeedback?>
) {

    operator fun invoke() {
        // LOADING is set before enqueue, so the callback's own state changes always come after it.
        phase.value = PhotoUploadState.LOADING
        RetrofitClient.instance.getFaceStatus().enqueue(FaceVerificationCallback(onVerified, status, phase, feedback))
    }
}
