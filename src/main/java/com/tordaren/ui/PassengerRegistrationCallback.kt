/*
 * Handles the reply to a passenger registration request. On a 2xx reply whose body reports
 * success, it fills UserSession with the account as an approved, logged-in passenger and calls
 * onRegistrationSuccess. Any other reply becomes an ErrorMessage whose code picks the Compose
 * state that shows it: a photo error clears the selfie and warns through camaraRostro, a consent
 * error unticks consentimiento, and anything else goes to errorRegistro. isSaving is cleared first
 * on every path, network failure included.
 */
package com.tordaren.ui

import android.content.Context
import android.graphics.Bitmap
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.tordaren.utils.ApiErrorMessages
import com.tordaren.utils.UserSession
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PassengerRegistrationCallback(
    private val context: Context,
    private val onRegistrationSuccess: () -> Unit,
    private val isSaving: MutableState<Boolean>,
    private val email: MutableState<String>,
    private val fullName: MutableState<String>,
    private val camaraRostro: ContentHolder,
    private val errorRegistro: MutableState<ErrorMessage?>,
    private val selfieBmp: MutableState<Bitmap?>,
    private val consentimiento: MutableState<Boolean>,
    private val errorConsentimiento: MutableState<String?>,
) : Callback<AuthResponse> {
    override fun onResponse(call: Call<AuthResponse>, response: Response<AuthResponse>) {
        val resp = response.body()
        isSaving.value = false
        val code = response.code()
        if (response.isSuccessful) {
            val auth = resp
            if (auth?.success == true) {
                // A null token or id becomes an empty string. An empty token is not stored, but
                // the user id is stored even when empty.
                val token = auth.token ?: ""
                val userId = auth.userId ?: ""
                UserSession.init(context)
                UserSession.setUserId(userId)
                UserSession.setUserEmail(email.value.trim())
                UserSession.setUserName(fullName.value.trim())
                if (token.isNotEmpty()) UserSession.setJwtToken(token)
                UserSession.setLoggedIn(true)
                UserSession.setUserType("passenger")
                UserSession.setAccountType("passenger")
                UserSession.setApproved(true)
                onRegistrationSuccess()
                return
            }
        }

        // Reading the error body can throw, and a failure falls back to null so parsing still
        // yields the default message.
        val errorBody = try {
            response.errorBody()?.string()
        } catch (_: Throwable) {
            null
        }
        val error = if (!response.isSuccessful) {
            FaceVerificationUi.parseErrorResponse(code, errorBody, "Error al registrar. Intenta de nuevo.")
        } else {
            // A 2xx reply whose success is not true carries no error code, so it always reaches
            // the else branch below.
            ErrorMessage(code = null, message = resp?.message ?: "Error al registrar. Intenta de nuevo.")
        }
        when (error.code) {
            "photo_required" -> {
                errorRegistro.value = null
                selfieBmp.value = null
                camaraRostro.showAviso(error.message)
            }
            "biometric_consent_required" -> {
                errorRegistro.value = null
                consentimiento.value = false
                errorConsentimiento.value = error.message
            }
            else -> errorRegistro.value = error
        }
    }

    override fun onFailure(call: Call<AuthResponse>, t: Throwable) {
        isSaving.value = false
        Toast.makeText(context, ApiErrorMessages.connectionErrorMessage(t), Toast.LENGTH_LONG).show()
    }
}
