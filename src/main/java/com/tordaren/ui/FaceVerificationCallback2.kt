/*
 * Handles the reply to the face-challenge request by updating the screen's Compose states. A 428
 * reply copies the status with its sixth component set to false, clears the consent checkbox and
 * returns to the STATUS phase with a consent message. A successful reply carrying a nonce stores
 * the nonce, sets that component to true, then moves to the CAMERA phase or raises the
 * camera-rationale flag depending on the permission check. Any other reply, and a failed call,
 * also return to STATUS with a message.
 */
package com.tordaren.ui

import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.runtime.MutableState
import com.tordaren.network.FaceChallengeResponse
import com.tordaren.network.FaceStatusResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Respuesta a la petición del reto de verificación facial. */
class FaceVerificationCallback2(
    internal val context: Context,
    internal val status: MutableState<Any?>,
    internal val consentChecked: MutableState<Any?>,
    internal val feedback: MutableState<Any?>,
    internal val phase: MutableState<Any?>,
    internal val nonce: MutableState<Any?>,
    internal val showCameraRationale: MutableState<Any?>
) : Callback<FaceChallengeResponse> {

    /**
     * Retrofit calls this when no response arrives, so the user sees a connection message rather
     * than a server one.
     */
    override fun onFailure(call: Call<FaceChallengeResponse>, throwable: Throwable) {
        feedback.value = "Sin conexión con el servidor. Inténtalo de nuevo."
        phase.value = PhotoUploadState.STATUS
    }

    override fun onResponse(call: Call<FaceChallengeResponse>, response: Response<FaceChallengeResponse>) {
        val got = response.body()
        when {
            // 428: falta el consentimiento para el tratamiento de datos biométricos
            response.code() == 428 -> {
                // The status state must already hold a FaceStatusResponse; a null value makes the
                // cast throw.
                val actual = status.value as FaceStatusResponse
                // Every component is passed back unchanged except the sixth, so only that field
                // differs in the new status.
                status.value = actual.copy(
                    actual.component1(), actual.component2(), actual.component3(), actual.component4(),
                    actual.component5(), false, actual.component7(), actual.component8(),
                    actual.component9(), actual.component10()
                )
                consentChecked.value = false
                feedback.value = "Debes autorizar el tratamiento de tus datos biométricos para continuar."
                phase.value = PhotoUploadState.STATUS
            }
            // A 2xx reply whose body has no nonce falls through to the generic error branch.
            response.isSuccessful && got?.nonce != null -> {
                nonce.value = got?.nonce
                val actual = status.value as FaceStatusResponse
                status.value = actual.copy(
                    actual.component1(), actual.component2(), actual.component3(), actual.component4(),
                    actual.component5(), true, actual.component7(), actual.component8(),
                    actual.component9(), actual.component10()
                )
                val camaraOk = w3.h.a(context, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                // The camera phase is entered only when the check returns PERMISSION_GRANTED;
                // otherwise the phase stays as it was and the rationale flag is raised.
                if (camaraOk) phase.value = PhotoUploadState.CAMERA else showCameraRationale.value = true
            }
            else -> {
                // localizeResult receives the whole response and this fallback text.
                feedback.value = localizeResult(response, "No pudimos iniciar la verificación. Inténtalo de nuevo.")
                phase.value = PhotoUploadState.STATUS
            }
        }
    }
}
