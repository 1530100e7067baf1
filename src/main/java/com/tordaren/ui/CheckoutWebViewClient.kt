/*
 * Watches navigation in the checkout WebView for the two result redirects. A success redirect
 * clears checkoutUrl and then either passes its id query parameter to verifyPayment with the
 * verificando, idPendiente and resultadoPago holders, or shows a long toast and calls onBack when
 * the id is missing or blank. An error redirect shows a toast and calls onBack. Both redirects
 * return true so the WebView never loads them. Other https URLs load normally and all other URLs
 * are blocked.
 */
package com.tordaren.ui

import android.content.Context
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.compose.runtime.MutableState

internal class CheckoutWebViewClient(
    private val context: Context,
    private val onBack: () -> Unit,
    private val checkoutUrl: MutableState<String?>,
    private val verificando: MutableState<Boolean>,
    private val idPendiente: MutableState<String?>,
    private val resultadoPago: MutableState<String?>
) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // A null request turns into the string "null", which matches no branch; its null scheme is
        // not https, so loading is blocked.
        val url = request?.url.toString()
        return when {
            // The "?" in the prefix test means a longer path that only starts the same way is not
            // taken as success.
            url == "https://api.rides.example/checkout/success" || url.startsWith("https://api.rides.example/checkout/success?") -> {
                val txId = request?.url?.getQueryParameter("id")
                checkoutUrl.value = null
                if (txId.isNullOrBlank()) {
                    Toast.makeText(context, "Wompi no devolvió el id del pago. Si te cobraron, escribe a soporte.", Toast.LENGTH_LONG).show()
                    onBack()
                } else {
                    verifyPayment(txId, verificando, idPendiente, resultadoPago)
                }
                true
            }
            url == "https://api.rides.example/checkout/error" || url.startsWith("https://api.rides.example/checkout/error?") -> {
                Toast.makeText(context, "Transacción fallida", Toast.LENGTH_LONG).show()
                onBack()
                true
            }
            else -> request?.url?.scheme != "https"
        }
    }
}
