/*
 * Handles the server's answer to a Google sign-in attempt as a Retrofit callback. Every response
 * or failure first clears isLoading. If a successful response reports exists, the returned token,
 * id, photo and profile fields are stored in UserSession and onAuthSuccess is called. Any other
 * successful response copies the Google email, name and id token into the shared form states and
 * switches authMode to REGISTER_COMPLETE. HTTP errors, bodies with success false and network
 * failures each end in a long Toast.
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

class GoogleSignInCallback(
    private val context: Context,
    private val googleEmail: String,
    private val googleNombre: String,
    private val onAuthSuccess: (String, String) -> Unit,
    private val googleIdToken: String,
    private val isLoading: MutableState<Boolean>,
    private val email: MutableState<String>,
    private val fullName: MutableState<String>,
    private val googleIdTokenRegistro: MutableState<String?>,
    private val authMode: MutableState<AuthMode>,
    private val isRegistering: MutableState<Boolean>,
) : Callback<LoginResponse> {
    override fun onResponse(
        call: Call<LoginResponse>,
        response: Response<LoginResponse>,
    ) {
        val body = response.body()
        isLoading.value = false

        // A null body or a null success field still passes, because only an explicit false fails
        // this check.
        if (response.isSuccessful && body?.success != false) {
            // Any case where exists is not true, including a null body, falls to the registration
            // branch.
            if (body?.exists == true) {
                UserSession.init(context)

                // Missing fields become empty strings, so the checks below skip the matching
                // setters.
                val token = body.token ?: ""
                val userId = body.user?.id?.toString() ?: ""
                val photoUrl = body.user?.selfieUrl ?: ""

                if (token.isNotEmpty()) UserSession.setJwtToken(token)
                if (userId.isNotEmpty()) UserSession.setUserId(userId)
                if (photoUrl.isNotEmpty()) UserSession.setUserPhotoUrl(photoUrl)
                // Si la foto está vacía, marcar photoMissing = true
                UserSession.setPhotoMissingFlag(photoUrl.isBlank())
                UserSession.setUserEmail(googleEmail)
                // The server's fullName is preferred over the Google name. User type and account
                // type both default to passenger, and approval defaults to false.
                UserSession.setUserName(body.user?.fullName ?: googleNombre)
                UserSession.setLoggedIn(true)
                UserSession.setUserType(body.user?.userType ?: "passenger")
                UserSession.setAccountType(body.user?.userType ?: "passenger")
                UserSession.setApproved(body.user?.isApproved ?: false)

                onAuthSuccess(googleNombre, googleEmail)
            } else {
                // La cuenta no existe: pasar a completar el registro
                email.value = googleEmail
                fullName.value = googleNombre
                googleIdTokenRegistro.value = googleIdToken
                authMode.value = AuthMode.REGISTER_COMPLETE
                isRegistering.value = true
                Toast.makeText(context, "Completa tus datos para registrarte", Toast.LENGTH_LONG).show()
            }
        } else {
            // For HTTP errors, ApiErrorMessages builds the text from the status code and the error
            // body. Reading the body is wrapped in runCatching, so an exception there yields null
            // instead of leaving the callback. For a 2xx response with success false, the server
            // message is used unless it is blank.
            val message =
                if (!response.isSuccessful) {
                    ApiErrorMessages.httpErrorMessage(
                        code = response.code(),
                        body = runCatching { response.errorBody()?.string() }.getOrNull(),
                        fallback = null,
                    )
                } else {
                    body?.message?.takeIf { it.isNotBlank() }
                        ?: "No se pudo iniciar sesión con Google."
                }

            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        }
    }

    override fun onFailure(
        call: Call<LoginResponse>,
        e: Throwable,
    ) {
        isLoading.value = false
        Toast
            .makeText(
                context,
                ApiErrorMessages.connectionErrorMessage(e),
                Toast.LENGTH_LONG,
            ).show()
    }
}
