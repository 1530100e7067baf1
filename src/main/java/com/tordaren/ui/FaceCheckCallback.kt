/*
 * Handles the reply to a selfie face-check upload. Both callbacks first delete the uploaded file
 * and clear the nonce, so neither survives any outcome. A transport failure or an unusable HTTP
 * reply shows an error and returns phase to STATUS. A usable body is dispatched on its status
 * string to verify, update the stored status or ask for a retake.
 */
package com.tordaren.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.tordaren.network.FaceCheckResponse
import com.tordaren.network.FaceStatusResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File

class FaceCheckCallback(val file: File, val context: android.content.Context, val onVerified: () -> Unit, val nonce: androidx.compose.runtime.MutableState<String?>, val status: androidx.compose.runtime.MutableState<com.tordaren.network.FaceStatusResponse>, val feedback: androidx.compose.runtime.MutableState<String?>, val phase: androidx.compose.runtime.MutableState<PhotoUploadState>, val reloadKey: androidx.compose.runtime.MutableIntState) : retrofit2.Callback<com.tordaren.network.FaceCheckResponse> {
    override fun onFailure(call: retrofit2.Call<com.tordaren.network.FaceCheckResponse>, e: kotlin.Throwable)  {
        file.delete()
        nonce.value = null
        feedback.value = "Sin conexión con el servidor. Inténtalo de nuevo."
        phase.value = PhotoUploadState.STATUS
    }
    override fun onResponse(call: retrofit2.Call<com.tordaren.network.FaceCheckResponse>, response: retrofit2.Response<com.tordaren.network.FaceCheckResponse>)  {
        file.delete()
        nonce.value = null
        val body = response.body()
        // A non-2xx code or an empty body both end here; localizeResult gets the fallback text.
        if (!response.isSuccessful || body == null) {
            feedback.value = localizeResult(response, "No pudimos verificar tu selfie. Inténtalo de nuevo.")
            phase.value = PhotoUploadState.STATUS
            return
        }
        when (body.status) {
            "verified" -> {
                // Verification shows a toast and hands off to onVerified; feedback and phase are
                // left as they are.
                android.widget.Toast.makeText(context, body.message ?: "Identidad verificada", android.widget.Toast.LENGTH_SHORT).show()
                onVerified()
            }
            "needs_documents" -> {
                val current = status.value
                // Positional copy keeps every component except the second and third, set to
                // needs_documents and false, and the ninth and tenth, taken from the body; the
                // argument order must match the declared parameters.
                status.value = current.copy(
                    current.component1(), "needs_documents", false, current.component4(), current.component5(),
                    current.component6(), current.component7(), current.component8(), body.message, body.faltan
                )
                feedback.value = null
                phase.value = PhotoUploadState.STATUS
            }
            "review" -> {
                val current = status.value
                // Same positional copy, but the status becomes pending_review and the ninth and
                // tenth components are kept.
                status.value = current.copy(
                    current.component1(), "pending_review", false, current.component4(), current.component5(),
                    current.component6(), current.component7(), current.component8(), current.component9(), current.component10()
                )
                feedback.value = null
                phase.value = PhotoUploadState.STATUS
            }
            else -> {
                // Any other status shows the message and bumps reloadKey, e.g. 3 to 4; unlike the
                // other branches, phase is not changed.
                feedback.value = body.message ?: "No pudimos verificar tu selfie. Inténtalo de nuevo."
                reloadKey.intValue = reloadKey.intValue + 1
            }
        }
    }
}
