/*
 * Runs once the FCM token task finishes and sends a Google login request with the email, the
 * Google idToken and the token. The reply goes to GoogleSignInCallback, which receives onResult
 * and every UI state holder, so that callback, not this listener, updates the screen.
 */
package com.tordaren.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.tordaren.network.RetrofitClient

class FcmLoginListener(
        private val context: Context,
        private val email: String,
        private val idToken: String,
        private val onResult: (String, String) -> Unit,
        private val source: String,
        private val errorMessage: MutableState<Boolean>,
        private val isLoading: MutableState<String>,
        private val statusAlertTitle: MutableState<String>,
        private val statusAlertMessage: MutableState<String?>,
        private val statusAlertAction: MutableState<AuthMode>,
        private val onCompletePending: MutableState<Boolean>
) : OnCompleteListener<String> {
    override fun onComplete(fcmTask: Task<String>) {
        // A failed token fetch does not block login; an empty fcmToken is sent instead.
        val fcmToken = if (fcmTask.isSuccessful) fcmTask.result else ""

        // The map is String to String, so isGoogle is sent as the text "true".
        val request = mapOf(
                "email" to email,
                "isGoogle" to "true",
                "idToken" to idToken,
                "fcmToken" to fcmToken
        )
        RetrofitClient.instance.login(request).enqueue(GoogleSignInCallback(context, email, source, onResult, idToken, errorMessage, isLoading, statusAlertTitle, statusAlertMessage, statusAlertAction, onCompletePending))
    }
}
