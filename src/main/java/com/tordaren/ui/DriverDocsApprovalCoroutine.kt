/*
 * Fetches the driver document status, publishes it, and keeps polling while it reads "processing".
 * The loop stops on approval or on any other status. Each fetch runs in the context fc.h0_2.b.
 */
package com.tordaren.ui

import androidx.compose.runtime.MutableState
import com.tordaren.network.RetrofitClient
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun driverDocsApprovalCoroutine(
    onApproved: () -> Unit,
    documentStatus: MutableState<UploadState?>,
    isLoading: MutableState<Boolean>,
): Unit {
    var status: UploadState?
    status = withContext(fc.h0_2.b) {
        RetrofitClient.apiService.getDriverDocStatus()
    }
    while (true) {
        // Every fetched result is published and loading is cleared before deciding, so the UI
        // shows each poll.
        documentStatus.value = status
        isLoading.value = false
        val allApproved: Boolean = status?.approved == true || status?.status == "approved"
        // Approval needs no pending documents, with null or empty both allowed; approved with one
        // pending document falls through to the processing check instead.
        if (allApproved && status?.pendingDocuments.isNullOrEmpty()) {
            onApproved()
            return Unit
        }
        // Poll again every 10 seconds while the documents are still being processed
        if (status?.status != "processing") return Unit
        delay(10000L)
        status = withContext(fc.h0_2.b) {
            RetrofitClient.apiService.getDriverDocStatus()
        }
    }
}
