/*
 * Completion listener for a token task that builds a passenger registration request from the form
 * states and enqueues it. It hands the shared loading, error, success, status and
 * permission-dialog states to RegistroCallback, which handles the reply.
 */
package com.tordaren.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.tordaren.network.RetrofitClient

class FcmRegistrationListener(
    private val uid: String,
    private val nombre: MutableState<String>,
    private val email: MutableState<String>,
    private val telefono: MutableState<String>,
    private val genero: MutableState<String>,
    private val ciudad: MutableState<String>,
    private val context: Context,
    private val onRegistered: (String, String) -> Unit,
    private val isLoading: MutableState<Boolean>,
    private val permissionDialog: PermissionDialogState,
    private val errorMessage: MutableState<String>,
    private val showError: MutableState<Boolean>,
    private val showSuccess: MutableState<Boolean>,
    private val statusMessage: MutableState<String>
) : OnCompleteListener<String> {
    override fun onComplete(fcmTask: Task<String>) {
        // A failed token task yields an empty token, so registration still goes ahead without one.
        val fcmToken = if (fcmTask.isSuccessful) (fcmTask.result as String) else ""
        val nombreLimpio = nombre.value.trim()
        val emailLimpio = email.value.trim()
        val telefonoLimpio = telefono.value.trim()
        val generoValue = genero.value
        // Only an empty gender is replaced; a value made of spaces is sent as it stands, since it
        // is not trimmed.
        val generoFinal = if (generoValue.length == 0) "No especificado" else generoValue
        val ciudadValue = ciudad.value
        val request = AuthRequest(
            nombreLimpio,
            emailLimpio,
            telefonoLimpio,
            "passenger",
            gender = generoFinal,
            password = ciudadValue,
            photoBase64 = uid,
            fcmToken = fcmToken,
            biometricConsent = true
        )
        // Nothing here changes isLoading or the messages; the asynchronous reply is left to
        // RegistroCallback, which receives the same state objects.
        RetrofitClient.instance.registerUser(request).enqueue(
            RegistroCallback(
                context,
                onRegistered,
                isLoading,
                email,
                nombre,
                permissionDialog,
                errorMessage,
                showError,
                showSuccess,
                statusMessage
            )
        )
    }
}
