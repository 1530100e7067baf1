/*
 * Turns a Retrofit face-status reply into three shared Compose flags: whether the selfie is under
 * review, whether identity passes, and whether the account still awaits approval. When identity
 * fails, or when the selfie passed but approval is still pending, it calls resetLocationAndNotify
 * with a message and the online flag.
 */
package com.tordaren.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import com.tordaren.network.FaceStatusResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.tordaren.ui.IdentityCallback.resetLocationAndNotify

class FaceStatusCallback(
    private val selfieEnRevision: MutableState<Boolean>,
    private val identityOk: MutableState<Boolean>,
    private val cuentaPendiente: MutableState<Boolean>,
    private val context: Context,
    private val isOnline: MutableState<Boolean>,
) : Callback<FaceStatusResponse> {
    /**
     * A network failure counts as failed identity, while selfieEnRevision and cuentaPendiente keep
     * their previous values.
     */
    override fun onFailure(call: Call<FaceStatusResponse>, e: Throwable) {
        identityOk.value = false
        resetLocationAndNotify(context, "Tu verificación de identidad ya no está vigente", isOnline)
    }

    override fun onResponse(call: Call<FaceStatusResponse>, response: Response<FaceStatusResponse>) {
        val body = response.body()
        // Only a non-null body updates the review flag, so an error response without a body leaves
        // it unchanged.
        if (body != null) selfieEnRevision.value = body.status == "pending_review"
        if (response.isSuccessful && body != null && body.ok && body.enforced && !body.approved) {
            // Selfie verificada, pero la cuenta aún espera aprobación.
            identityOk.value = true
            cuentaPendiente.value = true
            resetLocationAndNotify(
                context,
                "Tu selfie ya está verificada. Falta que el equipo de Rutaclara apruebe tu cuenta de conductor.",
                isOnline
            )
        } else {
            // Identity passes when the check is ok or not enforced. For example, enforced=false
            // with ok=false passes, enforced=true with ok=false fails, and a null body fails.
            identityOk.value = body != null && (body.ok || !body.enforced)
            if (body != null) cuentaPendiente.value = body.enforced && !body.approved
            // This reads the value just written, so in this branch the notice is sent only when
            // identity failed.
            if (!identityOk.value) resetLocationAndNotify(context, "Tu verificación de identidad ya no está vigente", isOnline)
        }
    }
}
