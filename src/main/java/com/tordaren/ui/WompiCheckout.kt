package com.tordaren.ui

import android.content.Context
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import ce.enqueue
import com.tordaren.network.RetrofitClient
import retrofit2.Callback

/**
 * The Wompi top-up pieces PaymentScreen calls: the public key load, the signature request that
 * opens the checkout, the checkout WebView and the verify callback.
 */

/** GET api/payments/config; WompiKeyCallback writes the key, or "" when online payment is off. */
fun loadWompiPublicKey(publicKey: MutableState<String?>) {
    RetrofitClient.instance.getPaymentsConfig().enqueue(WompiKeyCallback(publicKey))
}

/**
 * Same job as UiActionDispatcher kind 9: the amount text must be a whole number of at least
 * 10.000 COP; it is sent in centavos, and WompiCheckoutCallback turns the signature into the
 * checkout URL.
 */
fun startWompiCheckout(
    context: Context,
    amountText: MutableState<String>,
    loading: MutableState<Boolean>,
    publicKey: String,
    checkoutUrl: MutableState<String?>,
) {
    val amount = amountText.value.toIntOrNull()
    if (amount == null || amount < 10_000) {
        Toast.makeText(context, "El monto mínimo es \$10,000 COP", Toast.LENGTH_SHORT).show()
        return
    }
    loading.value = true
    val amountInCents = amount * 100L
    RetrofitClient.instance
        .generateWompiSignature(WompiSignatureRequest(amountInCents = amountInCents))
        .enqueue(WompiCheckoutCallback(publicKey, amountInCents, context, loading, checkoutUrl))
}

/** The name UiActionDispatcher kind 9 gives WompiCheckoutCallback (same constructor). */
typealias WompiSignatureCallback = WompiCheckoutCallback

/**
 * The checkout WebView, set up as DriverScreenLambda kind 4 does: JavaScript and DOM storage on, no
 * file or content access, no mixed content; CheckoutWebViewClient catches the redirect.
 */
fun createCheckoutWebView(
    context: Context,
    onBack: () -> Unit,
    checkoutUrl: MutableState<String?>,
    isVerifying: MutableState<Boolean>,
    transactionId: MutableState<String?>,
    verificationResult: MutableState<String?>,
): WebView {
    val view = WebView(context)
    view.settings.javaScriptEnabled = true
    view.settings.domStorageEnabled = true
    view.settings.allowFileAccess = false
    view.settings.allowContentAccess = false
    view.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
    view.webViewClient = CheckoutWebViewClient(context, onBack, checkoutUrl, isVerifying, transactionId, verificationResult)
    return view
}

/** The name DriverScreenLambda kind 4 gives CheckoutWebViewClient; its states come untyped. */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun EmbeddedWebViewClient(
    context: Context,
    onClose: () -> Unit,
    checkoutUrl: MutableState<*>,
    verificando: MutableState<*>,
    idPendiente: MutableState<*>,
    resultadoPago: MutableState<*>,
): WebViewClient = CheckoutWebViewClient(
    context,
    onClose,
    checkoutUrl as MutableState<String?>,
    verificando as MutableState<Boolean>,
    idPendiente as MutableState<String?>,
    resultadoPago as MutableState<String?>,
)

/** The verify callback PaymentScreen names: PaymentVerificationCallback, typed for verifyWompiPayment. */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun WompiVerifyCallback(
    isVerifying: MutableState<Boolean>,
    transactionId: MutableState<String?>,
    verificationResult: MutableState<String?>,
): Callback<WompiVerifyResponse> =
    PaymentVerificationCallback(isVerifying, transactionId, verificationResult) as Callback<WompiVerifyResponse>

/**
 * The footer under the payment form, shown also when online payment is off: the other way to top
 * up, a Bre-B transfer with its receipt (RecargaBrebScreen).
 */
@Composable
fun PaymentFooter() {
    RecargaBrebScreen(Modifier)
}
