/*
 * Retrofit callback for the WhatsApp code check. It clears the shared loading flag and then takes
 * one of three paths. A new user, or one with no token, is moved to the registration-completion
 * mode with a temporary token. A returning user has the token, profile and role stored in
 * UserSession and is passed to onAuthSuccess. Anything else only shows a toast. The MutableState
 * fields belong to the calling screen, so the writes here are what change the screen.
 */
package com.tordaren.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.tordaren.utils.ApiErrorMessages
import com.tordaren.utils.UserSession
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Saves the session or moves the user to name+email completion. */
class AuthResultCallback(
    private val context: Context,
    private val onAuthSuccess: (String, String) -> Unit,
    private val isLoading: MutableState<Boolean>,
    private val phone: MutableState<String>,
    private val whatsappTempToken: MutableState<String?>,
    private val authMode: MutableState<AuthMode>
) : Callback<WhatsappVerifyResponse> {

    override fun onResponse(call: Call<WhatsappVerifyResponse>, response: Response<WhatsappVerifyResponse>) {
        val data = response.body()
        isLoading.value = false
        // A 2xx reply with a null body, or with success not true, goes to the error toast.
        if (response.raw().isSuccessful && data?.success == true) {
            // Without a real token the user cannot be logged in. The temporary token is kept for
            // the name and email step.
            if (data.isNewUser || data.token.isNullOrBlank()) {
                whatsappTempToken.value = data.tempToken
                authMode.value = AuthMode.REGISTER_COMPLETE
                Toast.makeText(context, "Número verificado. Completa tus datos para ingresar.", Toast.LENGTH_LONG).show()
            } else {
                UserSession.init(context)
                val token = data.token.orEmpty()
                val userId = data.userId.orEmpty()
                // Falls back to the typed phone when fullName is null or blank. For example,
                // fullName " " gives the phone text as the name.
                val name = data.fullName?.takeUnless { it.isBlank() } ?: phone.value
                val email = data.email.orEmpty()
                val accountType = data.user?.userType?.takeUnless { it.isBlank() } ?: "passenger"
                // Only drivers depend on the server flag, and a missing user or flag counts as not
                // approved (driver plus null gives false). Every other role is approved.
                val isApproved = (if (accountType == "driver") (data.user?.isApproved == true) else true)
                val photo = data.user?.selfieUrl.orEmpty()
                if (token.isNotEmpty()) UserSession.setJwtToken(token)
                if (userId.isNotEmpty()) UserSession.setUserId(userId)
                if (photo.isNotEmpty()) UserSession.setUserPhotoUrl(photo)
                // Set on every login, so a later login with a selfie clears an earlier true.
                UserSession.setPhotoMissingFlag(photo.isBlank())
                if (name.isNotEmpty()) UserSession.setUserName(name)
                if (email.isNotEmpty()) UserSession.setUserEmail(email)
                val userPhone = phone.value.trim()
                val prefs = UserSession.securePrefs
                // When securePrefs is null the phone is not saved, but the login still completes.
                if (prefs != null) {
                    val editor = prefs.edit()
                    editor.putString("user_phone", userPhone)
                    editor.apply()
                }
                UserSession.setLoggedIn(true)
                UserSession.setUserType(accountType)
                UserSession.setAccountType(accountType)
                UserSession.setApproved(isApproved)
                Toast.makeText(context, "¡Bienvenido a Tordaren!", Toast.LENGTH_SHORT).show()
                // Receives the name after the phone fallback; the email may be empty.
                onAuthSuccess(name, email)
            }
        } else {
            val message = data?.message ?: "Código incorrecto o vencido"
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Transport failures such as no network land here. The loading flag must be reset too, or the
     * screen stays busy.
     */
    override fun onFailure(call: Call<WhatsappVerifyResponse>, error: Throwable) {
        isLoading.value = false
        Toast.makeText(context, ApiErrorMessages.connectionErrorMessage(error), Toast.LENGTH_LONG).show()
    }
}
