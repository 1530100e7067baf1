package com.tordaren.ui

import androidx.compose.runtime.MutableState
import com.tordaren.network.RetrofitClient

/**
 * Consulta el estado de la verificación facial mientras no se muestra la pantalla de verificación.
 */
internal suspend fun faceStatusCoroutine(
    showFaceVerification: MutableState<Boolean>,
    identityOk: MutableState<Boolean>,
    cuentaPendiente: MutableState<Boolean>,
    selfieEnRevision: MutableState<Boolean>
) {
    // While the verification screen is shown no request is sent. Each call sends at most one.
    if (!showFaceVerification.value) {
        RetrofitClient.instance.getFaceStatus().enqueue(
            FaceStatusCallback2(
                identityOk,
                cuentaPendiente,
                selfieEnRevision
            )
        )
    }
}
