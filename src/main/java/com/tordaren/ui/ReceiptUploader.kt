/*
 * Bitmap callback that allows one upload at a time. With a path present and no upload running, it
 * sets UPLOADING before launching FaceSelfieUploadCoroutine in scope, so a repeat call during the
 * upload does nothing. The coroutine receives every state it needs to report back.
 */
package com.tordaren.ui

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ReceiptUploader(
    private val scope: CoroutineScope,
    private val receiptPath: MutableState<String?>,
    private val uploadState: MutableState<PhotoUploadState?>,
    private val context: Context,
    private val onSuccess: () -> Unit,
    private val uploadedUrl: MutableState<String?>,
    private val errorMessage: MutableState<String?>,
    private val effectScope: Any
) : (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) {
        val path = receiptPath.value
        if (path != null && uploadState.value != PhotoUploadState.UPLOADING) {
            uploadState.value = PhotoUploadState.UPLOADING
            scope.launch {
                FaceSelfieUploadCoroutine(path, context, bitmap, onSuccess, receiptPath, uploadedUrl, errorMessage, uploadState, effectScope).run()
            }
        } else if (path == null) {
            // With no path, nothing is launched and the state becomes STATUS.
            uploadState.value = PhotoUploadState.STATUS
        }
    }
}
