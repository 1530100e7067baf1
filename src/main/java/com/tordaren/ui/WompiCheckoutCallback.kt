/*
 * Handles the backend reply that holds an integrity signature and a reference. On success it
 * writes a checkout link into checkoutUrl, and otherwise it shows a toast. Both outcomes clear
 * isLoading first, so the caller's spinner stops whatever happens.
 */
package com.tordaren.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import java.net.URLEncoder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Recibe la firma de integridad generada por el backend y construye la URL de checkout Wompi.
 */
class WompiCheckoutCallback(
    private val llavePublica: String,
    private val amountInCents: Long,
    private val context: Context,
    private val isLoading: MutableState<Boolean>,
    private val checkoutUrl: MutableState<String?>
) : Callback<WompiSignatureResponse> {

    override fun onResponse(call: Call<WompiSignatureResponse>, response: Response<WompiSignatureResponse>) {
        val r = response.body()
        isLoading.value = false
        // A body whose success flag is false counts as an error even with a 2xx status.
        if (response.isSuccessful && r != null && r.success) {
            val signature = r.signature
            val reference = r.reference
            val callbackAbsoluta = URLEncoder.encode("https://api.rides.example/checkout/success", "UTF-8")
            // The public key and the redirect target are URL-encoded before joining the query, and
            // the amount is sent in cents as given.
            val publicKeyEncoded = URLEncoder.encode(llavePublica, "UTF-8")
            val url = "https://checkout.wompi.co/p/" +
                "?public-key=$publicKeyEncoded" +
                "&currency=COP" +
                "&amount-in-cents=$amountInCents" +
                "&reference=$reference" +
                "&signature:integrity=$signature" +
                "&redirect-url=$callbackAbsoluta"
            checkoutUrl.value = url
        } else {
            Toast.makeText(context, "Error generando pago", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Network or conversion failures land here and show a generic message.
     */
    override fun onFailure(call: Call<WompiSignatureResponse>, t: Throwable) {
        isLoading.value = false
        Toast.makeText(context, "Error de red", Toast.LENGTH_SHORT).show()
    }
}
