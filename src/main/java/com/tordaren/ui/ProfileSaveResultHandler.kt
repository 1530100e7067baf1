package com.tordaren.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import ed.c_2
import ed.*
import retrofit2.Response

private fun ProfileSaveResultHandler(
    response: Response<ProfileChangeResponse>,
    context: Context,
    onBack: () -> Unit,
    isSaving: MutableState<Boolean>
) {
    // Reset first so saving is re-enabled on every path, success or error.
    isSaving.value = false
    if (response.isSuccessful) {
        val body = response.body()
        // A successful response with an empty body still counts as accepted and shows the default
        // message.
        if (body == null || body.success) {
            val message = response.body()?.message
                ?: "Enviamos tu solicitud. Te avisaremos cuando sea aprobada."
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
            onBack()
            return
        }
    }
    var serverMessage = response.body()?.message ?: ""
    // If the error body is missing or cannot be parsed, the message stays as the body's message
    // (blank if none) and the status code is shown instead when blank.
    try {
        serverMessage = c_2(response.errorBody()?.string() ?: "{}").k("message", serverMessage)
    } catch (e: Exception) {
    }
    Toast.makeText(
        context,
        if (serverMessage.isBlank()) "No se pudo enviar la solicitud (código ${response.code()})" else serverMessage,
        Toast.LENGTH_LONG
    ).show()
}
