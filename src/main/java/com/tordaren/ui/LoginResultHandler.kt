/*
 * Retrofit callback for the login call: it clears the loading flag on every outcome and shows a
 * toast on network failure or a rejected login. On acceptance it writes token, user id, photo,
 * email, name, type and approval into UserSession, then calls onAuthSuccess with the full name and
 * the email.
 */
package com.tordaren.ui

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import android.content.Context
import android.widget.Toast
import com.tordaren.utils.ApiErrorMessages
import com.tordaren.utils.UserSession
import n1.w0_2

class LoginResultHandler(
    private val context: Context,
    private val onAuthSuccess: (String, String) -> Unit,
    private val isLoading: w0_2<Boolean>,
    private val email: w0_2<String>
): Callback<LoginResponse> {
    override fun onFailure(call: Call<LoginResponse>, error: Throwable) {
        isLoading.value = false
        Toast.makeText(context, ApiErrorMessages.connectionErrorMessage(error), Toast.LENGTH_LONG).show()
    }

    override fun onResponse(call: Call<LoginResponse>, response: Response<LoginResponse>) {
        val body: LoginResponse? = response.body()
        // Cleared before any branch, so loading ends on both rejected and accepted responses.
        isLoading.value = false
        // Any of these rejects the login: response.isSuccessful false, success explicitly false, exists
        // not true, or a blank token. A null body always fails the exists check.
        if (!response.isSuccessful || body?.success == false || body?.exists != true || body?.token.isNullOrBlank()) {
            // The error body is read only when response.isSuccessful is false, and a failure while
            // reading it becomes null.
            val rawError = if (!response.isSuccessful) {
                runCatching {
                    response.errorBody()?.string()
                }.getOrNull()
            } else {
                null
            }
            // Message priority is the HTTP error text from ApiErrorMessages, then the server's own
            // message, then a fixed fallback; for example, a 200 with exists false and no message
            // shows the fallback.
            val msg = when {
                !response.isSuccessful -> ApiErrorMessages.httpErrorMessage(response.code(), rawError, null)
                !body?.message.isNullOrBlank() -> body?.message!!
                else -> "Usuario o contraseña incorrecta"
            }
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
            return
        }
        UserSession.init(context)
        val token = body?.token ?: ""
        val userId = body?.user?.id?.toString() ?: ""
        val photoUrl = body?.user?.selfieUrl ?: ""
        // An empty token, id or photo is skipped rather than stored, but the photo-missing flag is
        // always written.
        if (token.isNotEmpty()) UserSession.setJwtToken(token)
        if (userId.isNotEmpty()) UserSession.setUserId(userId)
        if (photoUrl.isNotEmpty()) UserSession.setUserPhotoUrl(photoUrl)
        UserSession.setPhotoMissingFlag(photoUrl.isBlank())
        UserSession.setUserEmail(email.value)
        val fullName = body?.user?.fullName ?: ""
        UserSession.setUserName(fullName)
        UserSession.setLoggedIn(true)
        // A missing userType falls back to "passenger" and is stored as both user type and account
        // type.
        val userType = body?.user?.userType ?: "passenger"
        UserSession.setUserType(userType)
        UserSession.setAccountType(userType)
        // A null isApproved counts as not approved.
        UserSession.setApproved(body?.user?.isApproved == true)
        // Called last, after every session field above is written.
        onAuthSuccess(fullName, email.value)
    }
}
