package com.tordaren.utils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.tordaren.network.TripContactResponse
import ed.*

class TripContactCallback(
    private val appContext: Context
) : Callback<TripContactResponse> {

    override fun onFailure(call: Call<TripContactResponse>, e: Throwable) {
        Toast.makeText(
            appContext,
            "Sin conexión. No se pudo obtener el teléfono.",
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun onResponse(call: Call<TripContactResponse>, response: Response<TripContactResponse>) {
        val body = response.body()
        val phone = body?.phone.orEmpty()
        // The dialer opens only when response.isSuccessful holds and the phone is non-blank. Otherwise
        // the else branch shows a message.
        val showPhone = response.isSuccessful && phone.isNotBlank()
        if (showPhone) {
            try {
                // Keeps only digits and '+', e.g. "+57 300-123" becomes "+57300123".
                val digits = phone.filter { it.isDigit() || it == '+' }
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$digits"))
                appContext.startActivity(intent)
            } catch (e: Exception) {
                Toast.makeText(
                    appContext,
                    "No se pudo abrir el marcador del teléfono",
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            // Uses the body's message first, then the "message" key of the error body. Any
            // exception there gives "" and the default hint.
            val message = body?.message?.takeIf { it.isNotBlank() }
                ?: try {
                    ed.c_2(response.errorBody()?.string() ?: "").k("message", "")
                } catch (e: Exception) {
                    ""
                }
            Toast.makeText(
                appContext,
                if (message.isNotBlank()) message else "No se pudo obtener el teléfono. Usa el chat.",
                Toast.LENGTH_LONG
            ).show()
        }
    }
}
