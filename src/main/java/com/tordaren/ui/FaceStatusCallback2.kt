package com.tordaren.ui

import androidx.compose.runtime.MutableState
import com.tordaren.network.FaceStatusResponse
import ce.*
import oc.*

class FaceStatusCallback2(
    private val identityOk: MutableState<Boolean>,
    private val cuentaPendiente: MutableState<Boolean>,
    private val selfieEnRevision: MutableState<Boolean>
) : ce.f_2<FaceStatusResponse> {
    override fun v(call: ce.c_2<FaceStatusResponse>, response: ce.p0_2<FaceStatusResponse>) {
        val body = response.b
        // Flags change only when both checks pass; otherwise previous values stay.
        if (response.a.f() && body != null) {
            identityOk.value = body.ok || !body.enforced // if not enforced, allow
            // Pending only while enforced and not yet approved.
            cuentaPendiente.value = body.enforced && !body.approved
            selfieEnRevision.value = body.status == "pending_review"
        }
    }
    /**
     * Failures leave all three flags unchanged.
     */
    override fun K(call: ce.c_2<FaceStatusResponse>, e: Throwable) {}
}
