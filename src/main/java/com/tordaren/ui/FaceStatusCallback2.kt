/*
 * Applies a face-status reply to three shared Compose states. Only a successful response that has
 * a body updates the flags. An unsuccessful response, a null body or a network failure leaves all
 * three flags as they were.
 */
package com.tordaren.ui

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import androidx.compose.runtime.MutableState
import com.tordaren.network.FaceStatusResponse

class FaceStatusCallback2(
    private val identityOk: MutableState<Boolean>,
    private val cuentaPendiente: MutableState<Boolean>,
    private val selfieEnRevision: MutableState<Boolean>
) : Callback<FaceStatusResponse> {
    override fun onResponse(call: Call<FaceStatusResponse>, response: Response<FaceStatusResponse>) {
        val body = response.body()
        if (response.isSuccessful && body != null) {
            identityOk.value = body.ok || !body.enforced // if not enforced, allow
            // The account is pending only when enforcement is on and approval has not come, so an
            // unenforced reply always clears this flag.
            cuentaPendiente.value = body.enforced && !body.approved
            // This is set only for the exact status pending_review, and any other status clears
            // it.
            selfieEnRevision.value = body.status == "pending_review"
        }
    }
    override fun onFailure(call: Call<FaceStatusResponse>, e: Throwable) {}
}
