/*
 * Handles the reply to a payment verification request by first clearing verificando on every
 * outcome and then writing one user-facing message into resultadoPago. Only an HTTP success whose
 * body has success=true clears idPendiente and picks a message from status and credited. Any other
 * response builds an error message from the error body, the body's message or the HTTP code. A
 * transport failure gives a retry message and keeps idPendiente.
 */
package com.tordaren.ui

import ed.*
import androidx.compose.runtime.MutableState
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PaymentVerificationCallback(
    private val verificando: MutableState<Boolean>,
    private val idPendiente: MutableState<String?>,
    private val resultadoPago: MutableState<String?>
) : Callback<Any?> {
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        verificando.value = false
        // The cast is nullable, so an empty body makes success test false and leads to the error
        // branch instead of throwing.
        val body = response.body() as WompiVerifyResponse?
        val f = MultiCaseFunction(13)

        if (response.raw().isSuccessful && body?.success == true) {
            // The pending id is dropped for every status here, including PENDING and rejected
            // ones.
            idPendiente.value = null
            // APPROVED with credited means this check added the amount; APPROVED without credited
            // is reported as money already on the balance.
            resultadoPago.value = if (body.status == "APPROVED" && body.credited) {
                "Recarga aprobada por ${f.invoke(body.amount)}. Tu saldo ahora es ${f.invoke(body.balance)}."
            } else if (body.status == "APPROVED") {
                "Este pago ya estaba acreditado. Tu saldo es ${f.invoke(body.balance)}."
            } else if (body.status == "PENDING") {
                "Tu pago está en proceso (Nequi y PSE pueden tardar unos minutos). Se acreditará automáticamente cuando Wompi lo apruebe."
            } else {
                "Wompi no aprobó el pago (${body.status}). No se sumó saldo a tu billetera."
            }
        } else {
            // The error body's message, else the body's own (a 2xx with success=false); any
            // exception while reading or parsing the error body falls back to an empty message.
            val serverMsg = try {
                val errStr = response.errorBody()?.string() ?: "{}"
                val obj = ed.c_2(errStr)
                obj.k("message", body?.message ?: "")
            } catch (e: Exception) {
                ""
            }
            // For example, a 500 with no readable message gives "No pudimos confirmar tu pago
            // (código 500)."
            val detail = if (serverMsg.isBlank()) {
                "No pudimos confirmar tu pago (código ${response.raw().code})."
            } else {
                serverMsg
            }
            resultadoPago.value = "$detail Si Wompi te cobró, toca Reintentar o escribe a soporte con el id de la transacción."
        }
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        verificando.value = false
        resultadoPago.value = "Sin conexión con el servidor para confirmar tu pago. Toca Reintentar cuando tengas conexión."
    }
}
