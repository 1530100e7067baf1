/*
 * Receives a Google account's email, name and ID token, turns on the loading flag and asks
 * Firebase Messaging for the FCM token. FcmLoginListener gets every state and callback and
 * continues the login when that token task completes.
 */
package com.tordaren.ui

import android.widget.Toast
import com.google.firebase.messaging.FirebaseMessaging

/** Inicia sesión con los datos de la cuenta de Google recibidos */
class GoogleLoginCallback(
    val context: android.content.Context,
    val loadingState: androidx.compose.runtime.MutableState<Boolean>,
    val onSuccess: (String, String) -> Unit,
    val emailState: androidx.compose.runtime.MutableState<String>,
    val nameState: androidx.compose.runtime.MutableState<String>,
    val tokenState: androidx.compose.runtime.MutableState<String?>,
    val tripState: androidx.compose.runtime.MutableState<AuthMode>,
    val messageState: androidx.compose.runtime.MutableState<Boolean>
) : (String, String, String) -> Unit {
    override fun invoke(
        p0: String,
        p1: String,
        p2: String
    ) {
        // The three arguments arrive in the order email, name, ID token, and the listener below
        // takes them in a different order, so the named locals keep them apart.
        val googleEmail = p0
        val googleName = p1
        val googleIdToken = p2
        try {
            loadingState.value = true
            // Obtiene el token FCM y continúa el inicio de sesión
            FirebaseMessaging.getInstance().token.addOnCompleteListener(FcmLoginListener(context, googleEmail, googleIdToken, onSuccess, googleName, loadingState, emailState, nameState, tokenState, tripState, messageState))
        } catch (e: Exception) {

            // Only an exception thrown while requesting the token lands here. A finished token
            // task, failed or not, goes to the listener, so this branch alone resets loading and
            // shows the toast.
            loadingState.value = false
            Toast.makeText(context, "No se pudo iniciar sesión con Google. Intenta de nuevo.", Toast.LENGTH_LONG).show()
        }
    }

}
