package com.tordaren.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.tordaren.network.TripContactResponse
import ce.*
import ed.*
import oc.*

class TripContactCallback(
    private val appContext: Context
) : ce.f_2<TripContactResponse> {

    override fun K(call: ce.c_2<TripContactResponse>, e: Throwable) {
        Toast.makeText(
            appContext,
            "Sin conexión. No se pudo obtener el teléfono.",
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun v(call: ce.c_2<TripContactResponse>, response: ce.p0_2<TripContactResponse>) {
        val body = response.b
        val phone = body?.phone.orEmpty()
        // The dialer opens only when response.a.f() holds and the phone is non-blank. Otherwise
        // the else branch shows a message.
        val showPhone = response.a.f() && phone.isNotBlank()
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
            // Uses the body's message first, then the "message" key read from response.c. Any
            // exception there gives "" and the default hint.
            val message = body?.message?.takeIf { it.isNotBlank() }
                ?: try {
                    ed.c_2(response.c?.u() ?: "").k("message", "")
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
