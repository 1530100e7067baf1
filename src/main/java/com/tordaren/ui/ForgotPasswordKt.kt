/*
 * Builds a two-step password recovery screen in Compose. On the first step the user enters an
 * email and requests a code; on the second step they enter that code and a new password. All form
 * fields, the step number, the loading and error flags and the resend countdown are remembered
 * inside ForgotPasswordScreen. A local function sends the code request for both the first send and
 * every resend, and a countdown effect decides when resend is allowed. SpamHint is a fixed banner
 * shown on the second step, and updateFlag writes a Boolean into any MutableState.
 */
@file:JvmName("ForgotPasswordKt")

package com.tordaren.ui

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.MarkEmailUnread
import androidx.compose.material.icons.filled.VpnKey
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.brandOrange
import app.theme.darkSurfaceVariant
import app.theme.errorRed
import app.theme.oledBlack
import app.theme.textSecondary
import app.theme.textTertiary
import com.tordaren.network.RetrofitClient
import ce.enqueue
import kotlinx.coroutines.delay
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Seconds the resend button stays disabled after each code request gets a reply. enviarCodigo
 * loads this value into resendCooldown, and the countdown effect lowers it by one each second.
 */
private const val ESPERA_REENVIO_S = 60

/**
 * The banner takes no parameters, so it renders the same every time, and it is placed only on step
 * 2 of ForgotPasswordScreen. The border and the background use the same 12dp shape, so the tint
 * fills exactly inside the outline.
 */
@Composable
fun SpamHint() {
    Row(
        modifier = Modifier.fillMaxWidth()
            .border(1.dp, brandOrange, RoundedCornerShape(12.dp))
            .background(brandOrange.copy(alpha = 0.1f), RoundedCornerShape(12.dp))
            .padding(14.dp)
    ) {
        // A null content description marks the icon as decorative for accessibility services,
        // since the text beside it carries the message.
        Icon(Icons.Filled.MarkEmailUnread, null, Modifier.size(22.dp), tint = brandOrange)
        Spacer(Modifier.width(10.dp))
        Column {
            Text("¿No ves el correo? Revisa la carpeta Spam", color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.Bold)
            Spacer(Modifier.height(4.dp))
            Text(
                "Busca \"Soporte Lumexa\" en Spam o Correo no deseado. Si está ahí, ábrelo y toca \"No es spam\" para que los próximos lleguen a tu bandeja de entrada.",
                color = textTertiary, fontSize = 12.sp
            )
        }
    }
}

/**
 * State is held with remember, so it survives recomposition but not leaving the composition.
 * onBack is wired only to the back arrow, and onResetSuccess runs only after a reset reply with a
 * successful status.
 */
@Composable
fun ForgotPasswordScreen(
    onBack: () -> Unit,
    onResetSuccess: () -> Unit
) {
    var email by remember { mutableStateOf("") }
    var token by remember { mutableStateOf("") }
    var newPassword by remember { mutableStateOf("") }
    var confirmPassword by remember { mutableStateOf("") }
    // A value of 1 shows the email form, and any other value shows the code and password form.
    // Only enviarCodigo's onResponse changes it, setting it to 2, and nothing sets it back to 1.
    var step by remember { mutableIntStateOf(1) }
    var loading by remember { mutableStateOf(false) }
    // Both steps share this field. An empty string hides the error text, and each request clears
    // it before sending.
    var error by remember { mutableStateOf("") }
    var resendCooldown by remember { mutableIntStateOf(0) }
    val context = LocalContext.current

    // This is recomputed on every recomposition from the trimmed text, so leading or trailing
    // spaces do not disable the send button.
    val emailValido = android.util.Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()
    // The effect is keyed on the counter, so each decrement relaunches it. For example, 60 waits
    // one second and becomes 59, which relaunches the effect, and so on down to 0, where the body
    // does nothing and the chain stops. Setting a new value during a wait cancels the running
    // delay and starts again.
    LaunchedEffect(resendCooldown) { if (resendCooldown > 0) { delay(1000); resendCooldown-- } }

    // Solicita el código de recuperación; se usa para el primer envío y para el reenvío
    fun enviarCodigo() {
        // Setting loading replaces the send, reset and resend buttons with a spinner, which
        // prevents a second request until the reply or failure clears the flag.
        loading = true; error = ""
        RetrofitClient.instance.forgotPassword(mapOf("email" to email.trim())).enqueue(object : Callback<Void> {
            // Any HTTP reply, whether its status is success or error, advances to step 2 and
            // restarts the 60 second cooldown. The toast wording stays neutral about whether the
            // email is registered.
            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                loading = false
                step = 2
                resendCooldown = ESPERA_REENVIO_S
                // Posting to the main looper keeps the Toast on the main thread, whichever thread
                // runs the callback.
                Handler(Looper.getMainLooper()).post { Toast.makeText(context, "Si el correo está registrado, recibirás un código en unos minutos. Revisa también la carpeta Spam.", Toast.LENGTH_LONG).show() }
            }
            // Only transport failures reach here, and the step does not change. On step 1 the
            // message appears under the email field, and on step 2 it appears under the password
            // fields.
            override fun onFailure(call: Call<Void>, t: Throwable) { loading = false; error = "Error de conexión" }
        })
    }

    Column(
        modifier = Modifier.fillMaxSize().background(oledBlack).padding(24.dp).verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) {
                Icon(Icons.Filled.ArrowBack, null, tint = Color.White)
            }
            Text("Recuperar Contraseña", color = Color.White, fontSize = 22.sp, fontWeight = FontWeight.Bold)
        }

        Spacer(Modifier.height(24.dp))

        if (step == 1) {
            Text("Ingresa tu correo electrónico para enviarte un código de recuperación de 6 dígitos.", color = textSecondary, fontSize = 14.sp)
            Spacer(Modifier.height(24.dp))
            TextInputField(value = email, onValueChange = { email = it }, label = "Correo Electrónico", icon = Icons.Filled.Email)
            Spacer(Modifier.height(12.dp))
            Text("El correo llega de \"Soporte Lumexa\". Si no lo ves en tu bandeja de entrada, búscalo en Spam o Correo no deseado.", color = textTertiary, fontSize = 12.sp)
            if (error.isNotEmpty()) {
                Spacer(Modifier.height(8.dp))
                Text(error, color = errorRed, fontSize = 13.sp)
            }
            Spacer(Modifier.height(40.dp))
            if (loading) CircularProgressIndicator(color = brandOrange)
            else {
                Button(
                    onClick = { enviarCodigo() },
                    modifier = Modifier.fillMaxWidth().height(55.dp),
                    enabled = emailValido,
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color.White,
                        contentColor = Color.Black,
                        disabledContainerColor = darkSurfaceVariant,
                        disabledContentColor = textTertiary
                    )
                ) { Text("Enviar código", fontSize = 16.sp) }
            }
        } else {
            // Shows the trimmed email, which is the same value both requests send.
            Text("Si ${email.trim()} está registrado en Lumexa, te enviamos un código de 6 dígitos. Vence en 15 minutos.", color = textSecondary, fontSize = 14.sp)
            Spacer(Modifier.height(16.dp))
            SpamHint()
            Spacer(Modifier.height(24.dp))
            TextInputField(value = token, onValueChange = { token = it }, label = "Código de 6 dígitos", icon = Icons.Filled.VpnKey)
            Spacer(Modifier.height(16.dp))
            TextInputField(value = newPassword, onValueChange = { newPassword = it }, label = "Nueva Contraseña (mínimo 8)", icon = Icons.Filled.Lock, isPassword = true)
            Spacer(Modifier.height(16.dp))
            TextInputField(value = confirmPassword, onValueChange = { confirmPassword = it }, label = "Confirmar Contraseña", icon = Icons.Filled.Lock, isPassword = true)
            // The mismatch warning waits until both fields contain text, so a half-filled form
            // shows no error.
            if (newPassword.isNotEmpty() && confirmPassword.isNotEmpty() && newPassword != confirmPassword) {
                Spacer(Modifier.height(4.dp))
                Text("Las contraseñas no coinciden", modifier = Modifier.align(Alignment.Start), color = errorRed, fontSize = 12.sp)
            }
            if (error.isNotEmpty()) {
                Spacer(Modifier.height(8.dp))
                Text(error, color = errorRed, fontSize = 13.sp)
            }
            Spacer(Modifier.height(40.dp))
            // For example, a token of "123456" and the password "abcdefgh" typed twice enable the
            // button, while a 7-character password or a different confirmation disables it. The
            // token length is counted on the untrimmed text.
            val formularioValido = token.length >= 6 && newPassword.length >= 8 && newPassword == confirmPassword
            if (loading) CircularProgressIndicator(color = brandOrange)
            else {
                // The reset request sends the email, the trimmed token and the new password
                // exactly as typed, so spaces in the password are kept.
                Button(
                    onClick = {
                        loading = true; error = ""
                        RetrofitClient.instance.resetPassword(mapOf(
                            "email" to email.trim(),
                            "token" to token.trim(),
                            "newPassword" to newPassword
                        )).enqueue(object : Callback<Void> {
                            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                                loading = false
                                // Any status outside the success range is reported as a wrong or
                                // expired code, whatever reason the server gives.
                                if (response.isSuccessful) {
                                    Handler(Looper.getMainLooper()).post {
                                        Toast.makeText(context, "Contraseña actualizada, inicia sesión", Toast.LENGTH_SHORT).show()
                                    }
                                    // The caller's callback runs right after the toast is queued,
                                    // without waiting for it to appear.
                                    onResetSuccess()
                                } else {
                                    error = "Código incorrecto o expirado"
                                }
                            }
                            override fun onFailure(call: Call<Void>, t: Throwable) { loading = false; error = "Error de conexión" }
                        })
                    },
                    modifier = Modifier.fillMaxWidth().height(55.dp),
                    enabled = formularioValido,
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color.White,
                        contentColor = Color.Black,
                        disabledContainerColor = darkSurfaceVariant,
                        disabledContentColor = textTertiary
                    )
                ) { Text("Restablecer contraseña", fontSize = 16.sp) }
                Spacer(Modifier.height(12.dp))
                // The resend button sits inside the non-loading branch, so it is hidden during any
                // request. It reuses enviarCodigo with the current email and is enabled only once
                // the countdown reaches 0.
                TextButton(
                    onClick = { enviarCodigo() },
                    enabled = resendCooldown == 0
                ) { Text("Reenviar código", fontSize = 16.sp) }
            }
        }
    }
}

// The loading flag of the reset request, as its reply handler clears it.
fun updateFlag(state: MutableState<*>, value: Boolean) {
    // The cast widens the state's type parameter so that a Boolean can be assigned to a state of
    // any declared type. Nothing checks that the state actually holds Booleans, so a mismatch
    // shows up only when a reader of that state uses the value.
    @Suppress("UNCHECKED_CAST")
    (state as MutableState<Any?>).value = value
}
