package com.tordaren.ui

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.credentials.CredentialManager
import com.tordaren.ui.components.SocialSignInButton
import kotlinx.coroutines.CoroutineScope
import theme.TextSecondary

/*
 * The parts of the sign-in screen (identityScreen): logo, step title, the step form, the other ways
 * in, and the face camera. The step form is the decompiled AuthScreenContent; the parts share its
 * states through AuthFormState.
 */

/** A state read and written through the screen's own state (identityScreen keeps its fields as vars). */
class BridgedState<T>(private val read: () -> T, private val write: (T) -> Unit) : MutableState<T> {
    override var value: T
        get() = read()
        set(value) = write(value)

    override fun component1(): T = value

    override fun component2(): (T) -> Unit = write
}

/** The states of the auth form, shared by the step title, the step form and the sign-in options. */
class AuthFormState(
    val camera: ContentHolder,
    val step: MutableState<AuthMode>,
    val phone: MutableState<String>,
    val loading: MutableState<Boolean>,
    val cooldown: MutableState<Int>,
    val code: MutableState<String>,
    val tempToken: MutableState<String?>,
    val photo: MutableState<Bitmap?>,
    val name: MutableState<String>,
    val email: MutableState<String>,
    val password: MutableState<String>,
    val consent: MutableState<Boolean>,
    val consentWarning: MutableState<String?>,
    val error: MutableState<ErrorMessage?>
) {
    /** The optional sex choice ("" = not given). */
    val sex: MutableState<String> = mutableStateOf("")

    /** The Google ID token of an account still to be registered. */
    val idToken: MutableState<String?> = mutableStateOf(null)

    /** E-mail step: true to create an account, false to log in. */
    val registerMode: MutableState<Boolean> = mutableStateOf(false)
}

/** The logo with the version label (ComposeContentLambda4 case 0). */
@Composable
fun AuthLogo() {
    val logo = remember { ComposeContentLambda4(0) }
    logo.invoke(null, currentComposer, 0)
}

/** The step title ("Ingresa tu número", "Verifica tu número", ...): PaymentStepRenderer's auth header. */
@Composable
fun AuthHeader(step: AuthStep, isLoading: Boolean, form: AuthFormState) {
    val header = remember(form) { PaymentStepRenderer(1, form.step, form.registerMode) }
    header(step)
}

/** The form of the current step (AuthScreenContent), animated when the step changes. */
@Composable
fun AuthForm(
    context: Context,
    step: AuthStep,
    onStepChange: (AuthStep) -> Unit,
    phone: String,
    onPhoneChange: (String) -> Unit,
    resendCountdown: Int,
    onResendCountdownChange: (Int) -> Unit,
    verificationId: String?,
    onVerificationIdChange: (String?) -> Unit,
    isLoading: Boolean,
    errorText: String?,
    onBack: (() -> Unit)?,
    onAuthSuccess: (String, String) -> Unit,
    onAuthError: (AuthError) -> Unit,
    form: AuthFormState
) {
    val content = remember(context, onAuthSuccess, onBack, form) {
        val controller: (Any?, Any?) -> Any? = { name, mail -> onAuthSuccess(name as String, mail as String) }
        AuthScreenContent(
            context, form.phone, form.loading, form.step, form.cooldown, controller, form.code, form.tempToken,
            form.camera, form.photo, form.name, form.email, form.sex, form.consent, form.consentWarning, form.error,
            form.password, form.idToken, onBack ?: {}, form.registerMode
        )
    }
    AnimatedContent(targetState = step, label = "authStep") { target ->
        content.invoke(this, target, currentComposer, 0)
    }
}

/**
 * The other ways in under the form: Google and e-mail on the phone step, back links on the other
 * steps, and on the e-mail step the login / register toggle.
 */
@Composable
fun SignInOptions(
    context: Context,
    scope: CoroutineScope,
    client: CredentialManager,
    step: AuthStep,
    isLoading: Boolean,
    onResult: (String, String?, String?) -> Unit,
    form: AuthFormState
) {
    // The chosen Google account logs in (api/login) or, when unknown, goes on to registration.
    val onSignIn: (Any?, Any?, Any?) -> Unit = remember(context, onResult, form) {
        val login = GoogleLoginCallback(
            context, form.loading, { name, mail -> onResult(name, name, mail) }, form.email, form.name,
            form.idToken, form.step, form.registerMode
        )
        val handler: (Any?, Any?, Any?) -> Unit = { mail, name, idToken ->
            login((mail as String?).orEmpty(), (name as String?).orEmpty(), (idToken as String?).orEmpty())
        }
        handler
    }
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        when (step) {
            AuthMode.PHONE_INPUT -> {
                Spacer(Modifier.height(20.dp))
                Text("O contin\u00faa con", color = TextSecondary, fontSize = 12.sp)
                Spacer(Modifier.height(16.dp))
                val onSocialSignIn = remember(scope, context, client, onSignIn) {
                    SignInAction(scope, context, client, onSignIn, 0)
                }
                SocialSignInButton(context, onSocialSignIn)
                Spacer(Modifier.height(32.dp))
                TextButton(onClick = { form.step.value = AuthMode.EMAIL_PASSWORD }) {
                    PhoneInputActionLabel()
                }
            }
            AuthMode.PHONE_OTP -> {
                Spacer(Modifier.height(24.dp))
                TextButton(onClick = { form.step.value = AuthMode.PHONE_INPUT }) {
                    PhoneOtpActionLabel()
                }
            }
            AuthMode.REGISTER_COMPLETE -> {
                Spacer(Modifier.height(24.dp))
                TextButton(onClick = { form.step.value = AuthMode.PHONE_INPUT }) {
                    RegisterCompleteActionLabel()
                }
            }
            AuthMode.EMAIL_PASSWORD -> {
                Spacer(Modifier.height(20.dp))
                Text("\u00f3", color = TextSecondary)
                Spacer(Modifier.height(16.dp))
                val onSocialSignIn = remember(scope, context, client, onSignIn) {
                    SignInAction(scope, context, client, onSignIn, 1)
                }
                SocialSignInButton(context, onSocialSignIn)
                Spacer(Modifier.height(24.dp))
                TextButton(onClick = { form.registerMode.value = !form.registerMode.value }) {
                    EmailLoginButtonContent(form.registerMode)
                }
                Spacer(Modifier.height(8.dp))
                TextButton(onClick = { form.step.value = AuthMode.PHONE_INPUT }) {
                    EmailPasswordActionLabel()
                }
            }
        }
    }
}

/** "Ingresar con correo y contraseña". */
@Composable
fun PhoneInputActionLabel() {
    remember { ComposeContentLambda4(3) }.invoke(null, currentComposer, 0)
}

/** "← Cambiar número de celular". */
@Composable
fun PhoneOtpActionLabel() {
    remember { ComposeContentLambda4(4) }.invoke(null, currentComposer, 0)
}

/** "← Volver al inicio". */
@Composable
fun RegisterCompleteActionLabel() {
    remember { ComposeContentLambda4(5) }.invoke(null, currentComposer, 0)
}

/** "← Ingresar con número de celular (WhatsApp)". */
@Composable
fun EmailPasswordActionLabel() {
    remember { ComposeContentLambda4(6) }.invoke(null, currentComposer, 0)
}

/** "¿Ya tienes cuenta? Inicia sesión" / "¿No tienes cuenta? Regístrate gratis". */
@Composable
fun EmailLoginButtonContent(registerMode: MutableState<Boolean>) {
    Text(
        text = if (registerMode.value) "¿Ya tienes cuenta? Inicia sesión" else "¿No tienes cuenta? Regístrate gratis",
        color = Color.White,
        fontWeight = FontWeight.Medium
    )
}

/**
 * The decoration box of the phone field (kind 0, hint "300 123 4567") and of the code field (kind 1,
 * hint "· · · · · ·", centred): the hint shows while the field is empty. The same contents stand in
 * HomeContent's cases 0 and 1.
 */
class FieldDecorationBox(private val state: MutableState<*>, private val kind: Int) : (Any?, Composer, Int) -> Unit {
    override fun invoke(innerTextField: Any?, composer: Composer, changed: Int) =
        composeWith(composer) { Content(innerTextField) }

    @Composable
    private fun Content(innerTextField: Any?) {
        @Suppress("UNCHECKED_CAST")
        val field = innerTextField as @Composable () -> Unit
        if ((state.value as String).isEmpty()) {
            if (kind == 0) {
                Text(text = "300 123 4567", color = Color.White.copy(alpha = 0.3f), fontSize = 16.sp)
            } else {
                Text(
                    text = "· · · · · ·",
                    modifier = Modifier.fillMaxWidth(),
                    color = Color.White.copy(alpha = 0.3f),
                    fontSize = 22.sp,
                    textAlign = TextAlign.Center
                )
            }
        }
        field()
    }
}

/** The auth route as the navigation calls it: on success (name, email), and the forgot-password link. */
@JvmName("identityScreenWith")
fun identityScreen(
    onBack: (String, String) -> Unit,
    onPaymentMethodsClick: () -> Unit,
    composer: Composer,
    changed: Int
) = composeWith(composer) { identityScreen(onBack, onPaymentMethodsClick) }
