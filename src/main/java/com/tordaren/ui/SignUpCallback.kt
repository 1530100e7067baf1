/*
 * Handles the sign-up reply. On a 2xx reply whose body reports success, it stores token, user id,
 * email, name and phone. It then marks the account as an approved, logged-in passenger, shows a
 * welcome toast and calls onAuthSuccess with name and email. Every other reply becomes an
 * ErrorMessage handed to handleVerificationResult together with the camera, photo and consent
 * states. isLoading is cleared before any branch, network failure included.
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

class SignUpCallback(
    private val context: Context,
    private val safeEmail: String,
    private val onAuthSuccess: (String, String) -> Unit,
    private val isLoading: MutableState<Boolean>,
    private val fullName: MutableState<String>,
    private val phone: MutableState<String>,
    private val camaraRostro: ContentHolder,
    private val errorRegistro: MutableState<ErrorMessage?>,
    private val fotoRegistro: MutableState<Bitmap?>,
    private val consentimiento: MutableState<Boolean>,
    private val errorConsentimiento: MutableState<String?>,
) : Callback<AuthResponse> {
    override fun onResponse(call: Call<AuthResponse>, response: Response<AuthResponse>) {
        val resp = response.body()
        isLoading.value = false
        val code = response.code()
        if (response.isSuccessful) {
            val auth = resp
            if (auth?.success == true) {
                UserSession.init(context)
                val token = auth.token ?: ""
                val userId = auth.userId ?: ""
                // An empty token or user id is not written at all.
                if (token.isNotEmpty()) UserSession.setJwtToken(token)
                if (userId.isNotEmpty()) UserSession.setUserId(userId)
                UserSession.setUserEmail(safeEmail)
                // The name is stored as typed, unlike the phone, which is trimmed.
                UserSession.setUserName(fullName.value)

                val phoneNumber = phone.value.trim()
                // The phone goes straight into securePrefs under "user_phone". If securePrefs is
                // null, the safe calls skip the write without error.
                UserSession.securePrefs?.edit()?.putString("user_phone", phoneNumber)?.apply()
                UserSession.setLoggedIn(true)
                UserSession.setUserType("passenger")
                UserSession.setAccountType("passenger")
                UserSession.setApproved(true)
                Toast.makeText(
                    context,
                    "\u00a1Registro exitoso! Bienvenido a Vialto",
                    Toast.LENGTH_SHORT,
                ).show()
                onAuthSuccess(
                    fullName.value,
                    safeEmail,
                )
                return
            }
        }

        val errorBody = try {
            response.errorBody()?.string()
        } catch (_: Throwable) {
            null
        }
        val error = if (!response.isSuccessful) {
            FaceVerificationUi.parseErrorResponse(code, errorBody, "No se pudo completar el registro")
        } else {
            // A blank server message counts as missing, so the default text is shown instead.
            val authError = resp?.message?.takeIf { it.isNotBlank() }
            ErrorMessage(code = null, message = authError ?: "No se pudo completar el registro")
        }
        handleVerificationResult(
            camaraRostro,
            errorRegistro,
            fotoRegistro,
            consentimiento,
            errorConsentimiento,
            error,
        )
    }

    override fun onFailure(call: Call<AuthResponse>, t: Throwable) {
        isLoading.value = false
        Toast.makeText(
            context,
            ApiErrorMessages.connectionErrorMessage(t),
            Toast.LENGTH_LONG,
        ).show()
    }
}
