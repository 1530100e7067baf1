/*
 * Runs an online top-up through Wompi as three screens, chosen from shared state: a form, the
 * checkout page in a WebView, and a verification view with a result dialog. The form waits for the
 * public key, which is requested once when the screen first appears. Tapping pay hands the amount,
 * the key and the state holders to startWompiCheckout, and the state holders include checkoutUrl.
 * The WebView is built with the same holders. verifyPayment marks verification as started, stores
 * the transaction id and queues the server check, whose callback gets the states behind the
 * dialog. All state is remembered inside PaymentScreen, so switching screens keeps what the user
 * typed.
 */
package com.tordaren.ui

import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Email
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import app.theme.CardDark
import app.theme.DarkSurface
import app.theme.ErrorRed
import app.theme.GlassBorder
import app.theme.OledBlack
import app.theme.TordarenOrange
import app.theme.TextSecondary
import com.tordaren.network.RetrofitClient

/**
 * Screens are picked by priority: the verification state first, then a non-null checkoutUrl, then
 * the form. Each earlier branch returns, so only one screen is emitted per composition.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PaymentScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    val email = remember { mutableStateOf("") }
    // The amount to top up, in whole pesos (startWompiCheckout checks the minimum).
    val amount = remember { mutableStateOf("") }
    val isCreatingCheckout = remember { mutableStateOf(false) }
    // A non-null value switches to the WebView. The back arrow there sets it to null again, which
    // returns to the form with its fields intact.
    val checkoutUrl = remember { mutableStateOf<String?>(null) }
    val isVerifying = remember { mutableStateOf(false) }
    // A non-null value shows the result dialog with this text, and both dialog buttons clear it.
    val verificationResult = remember { mutableStateOf<String?>(null) }
    // Kept so the dialog's retry button can check the same transaction again; verifyPayment writes
    // it.
    val transactionId = remember { mutableStateOf<String?>(null) }
    // null means the key is still loading and blank means online payment is unavailable. Any other
    // value is passed on as the checkout key.
    val publicKey = remember { mutableStateOf<String?>(null) }

    // Keyed on Unit, so the key is requested once when the screen enters composition and not on
    // each recomposition.
    DisposableEffect(Unit) {
        loadWompiPublicKey(publicKey)
        onDispose { }
    }

    // Verification running or finished: show progress and the result dialog
    if (isVerifying.value || verificationResult.value != null) {
        Box(
            modifier = Modifier.fillMaxSize().background(OledBlack),
            contentAlignment = Alignment.Center
        ) {
            if (isVerifying.value) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    CircularProgressIndicator(color = TordarenOrange)
                    Spacer(Modifier.height(16.dp))
                    Text("Confirmando tu pago con Wompi\u2026", color = Color.White)
                }
            }
            val message = verificationResult.value
            if (message != null) {
                // onDismissRequest does nothing, so tapping outside the dialog or pressing back
                // leaves it open; the user must pick one of the two buttons.
                AlertDialog(
                    onDismissRequest = {},
                    confirmButton = {
                        TextButton(onClick = {
                            verificationResult.value = null
                            onBack()
                        }) {
                            Text("Aceptar")
                        }
                    },
                    dismissButton = {
                        TextButton(onClick = {
                            verificationResult.value = null
                            transactionId.value?.let {
                                // The result is cleared first, and then verifyPayment sets
                                // isVerifying, so the spinner takes the dialog's place. With no
                                // stored id, the dialog just closes and the screen falls through
                                // to the checkout or form branch.
                                verifyPayment(it, isVerifying, transactionId, verificationResult)
                            }
                        }) {
                            Text("Verificar de nuevo")
                        }
                    },
                    title = { Text("Verificaci\u00f3n de pago") },
                    text = { Text(message) }
                )
            }
        }
        return
    }

    // Wompi checkout page opened in a WebView
    if (checkoutUrl.value != null) {
        Column(modifier = Modifier.fillMaxSize().background(OledBlack)) {
            TopAppBar(
                title = { Text("Wompi") },
                navigationIcon = {
                    IconButton(onClick = { checkoutUrl.value = null }) {
                        Icon(Icons.Filled.ArrowBack, contentDescription = null)
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = DarkSurface)
            )
            // factory runs once and builds the WebView with the state holders it may change.
            // update then loads checkoutUrl, and because update reads that state it runs again
            // when the URL changes. onRelease destroys the WebView when the back arrow takes it
            // out of composition.
            AndroidView<WebView>(
                factory = {
                    createCheckoutWebView(context, onBack, checkoutUrl, isVerifying, transactionId, verificationResult)
                },
                modifier = Modifier.fillMaxSize(),
                onRelease = { it.destroy() },
                update = { webView -> checkoutUrl.value?.let { webView.loadUrl(it) } }
            )
        }
        return
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(OledBlack)
            .padding(16.dp)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TopAppBar(
            title = { Text("Pago en l\u00ednea") },
            navigationIcon = {
                IconButton(onClick = onBack) {
                    Icon(Icons.Filled.ArrowBack, contentDescription = null)
                }
            },
            colors = TopAppBarDefaults.topAppBarColors(containerColor = DarkSurface)
        )
        Spacer(Modifier.height(24.dp))
        val key = publicKey.value
        // Before loadWompiPublicKey stores a value, the key is null and only a spinner shows. A
        // blank string shows the unavailable notice instead of the form.
        if (key == null) {
            CircularProgressIndicator(color = TordarenOrange)
        } else if (key.isBlank()) {
            Text(
                "Pago en l\u00ednea no disponible por ahora",
                modifier = Modifier
                    .fillMaxWidth()
                    .background(CardDark, RoundedCornerShape(12.dp))
                    .padding(16.dp),
                color = ErrorRed,
                fontSize = 15.sp
            )
        } else {
            Text(
                "Pagar en l\u00ednea (Nequi / PSE / tarjeta)",
                color = Color.White,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(Modifier.height(16.dp))
            OutlinedTextField(
                value = email.value,
                onValueChange = { email.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Correo electr\u00f3nico") },
                leadingIcon = { Icon(Icons.Filled.Email, contentDescription = null) },
                singleLine = true,
                colors = OutlinedTextFieldDefaults.colors(
                    focusedTextColor = Color.White,
                    unfocusedTextColor = Color.White,
                    cursorColor = Color.White,
                    focusedBorderColor = Color.White,
                    unfocusedBorderColor = GlassBorder
                )
            )
            Spacer(Modifier.height(16.dp))
            // Only all-digit text is accepted. Typing "12a" or pasting "1.000" keeps the previous
            // value, while deleting down to an empty string is allowed because all() is true on
            // empty text.
            OutlinedTextField(
                value = amount.value,
                onValueChange = { text -> if (text.all { it.isDigit() }) amount.value = text },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Monto a recargar (COP)") },
                singleLine = true,
                colors = OutlinedTextFieldDefaults.colors(focusedTextColor = Color.White, unfocusedTextColor = Color.White, cursorColor = Color.White, focusedBorderColor = Color.White, unfocusedBorderColor = GlassBorder)
            )
            Spacer(Modifier.height(32.dp))
            // While a checkout is being created, the button is replaced by a spinner, so a second
            // tap cannot start another one.
            if (isCreatingCheckout.value) {
                CircularProgressIndicator(color = TordarenOrange)
            } else {
                // The key passed here is the non-null, non-blank one checked above.
                Button(
                    onClick = { startWompiCheckout(context, amount, isCreatingCheckout, key, checkoutUrl) },
                    modifier = Modifier.fillMaxWidth().height(55.dp),
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = Color.White, contentColor = Color.DarkGray)
                ) {
                    Text("Pagar con Wompi")
                }
            }
            Spacer(Modifier.height(16.dp))
            Text(
                "Pagos procesados 100% seguros por Wompi (Bancolombia)",
                color = TextSecondary,
                fontSize = 12.sp
            )
        }
        Spacer(Modifier.height(32.dp))
        // The footer sits outside the key branches, so it also shows during loading and when
        // payment is unavailable.
        PaymentFooter()
    }
}

/**
 * Starts a server check of a Wompi transaction and drives the verification screen through the
 * given states. The retry button in the result dialog calls it with the id it stored earlier.
 */
fun verifyPayment(
    transactionId: String,
    isVerifying: MutableState<Boolean>,
    transactionIdState: MutableState<String?>,
    verificationResult: MutableState<String?>,
) {
    // Set before the request is queued, so the spinner shows at once and the form and WebView
    // branches are skipped while the flag stays true.
    isVerifying.value = true
    // Stored so the result dialog's retry button has an id to pass back here.
    transactionIdState.value = transactionId
    // Retrofit's enqueue runs the call off the main thread and reports to WompiVerifyCallback,
    // which is given all three state holders.
    RetrofitClient.getInstance().verifyWompiPayment(
        WompiVerifyRequest(transactionId)
    ).enqueue(WompiVerifyCallback(isVerifying, transactionIdState, verificationResult))
}

/** The form the navigation graph calls (TripNavContent case 3), with its composer passed by hand. */
@JvmName("paymentScreenWith")
fun PaymentScreen(onBack: () -> Unit, composer: Composer, changed: Int) = composeWith(composer) { PaymentScreen(onBack) }
