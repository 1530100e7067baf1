/*
 * Builds an identity screen that starts at phone input and keeps every field of the flow as local
 * Compose state. The same fields are shared with the header, the form and the sign-in options
 * through one form state. The logo, header, form and sign-in options appear with staggered fade
 * and slide animations. Form errors pass through a handler that turns the photo and
 * biometric-consent codes into follow-up steps, and a photo returned by the capture host is
 * written back into state. A second overload takes a composer and untyped function values and runs
 * the composable through composeWith.
 */
@file:JvmMultifileClass
@file:JvmName("IdentityVerificationKt")

package com.tordaren.ui

import androidx.credentials.CredentialManager
import android.graphics.Bitmap
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import theme.AccentColor
import theme.ScreenBackground

/**
 * content is passed on as the form's back action and may be null. onAuthSuccess receives a token
 * and an email, both from the form and after a credential sign-in.
 */
@Composable
fun identityScreen(onAuthSuccess: (String, String) -> Unit, content: (() -> Unit)?) {
    val context = LocalContext.current
    var step by remember { mutableStateOf(AuthStep.PHONE_INPUT) }
    var phone by remember { mutableStateOf("") }
    // Zero means a resend is allowed, and a positive value is the number of one-second ticks left.
    var resendCountdown by remember { mutableStateOf(0) }
    var verificationId by remember { mutableStateOf<String?>(null) }
    var errorText by remember { mutableStateOf<String?>(null) }
    var isLoading by remember { mutableStateOf(false) }
    var displayName by remember { mutableStateOf("") }
    var verificationCode by remember { mutableStateOf("") }
    var email by remember { mutableStateOf("") }
    var password by remember { mutableStateOf("") }
    var inviteCode by remember { mutableStateOf("") }
    // This stays null until the capture host returns a photo, and it is cleared again whenever the
    // server asks for a new photo.
    var capturedPhoto by remember { mutableStateOf<Bitmap?>(null) }
    val photoCapture = rememberPhotoCaptureState()
    var consentAccepted by remember { mutableStateOf(false) }
    var authError by remember { mutableStateOf<AuthError?>(null) }
    var consentDetail by remember { mutableStateOf<String?>(null) }
    var isSigningIn by remember { mutableStateOf(false) }
    var visible by remember { mutableStateOf(false) }
    // The form's actions and callbacks write these same fields through the shared form state.
    val form = remember {
        // remember has no keys, so these bridges are built once. Their lambdas capture the
        // delegated variables above, so each BridgedState reads and writes the same remembered
        // state, and the form and this screen never hold separate copies.
        AuthFormState(
            photoCapture,
            BridgedState({ step }, { step = it }),
            BridgedState({ phone }, { phone = it }),
            BridgedState({ isLoading }, { isLoading = it }),
            BridgedState({ resendCountdown }, { resendCountdown = it }),
            BridgedState({ verificationCode }, { verificationCode = it }),
            BridgedState({ verificationId }, { verificationId = it }),
            BridgedState({ capturedPhoto }, { capturedPhoto = it }),
            BridgedState({ displayName }, { displayName = it }),
            BridgedState({ email }, { email = it }),
            BridgedState({ password }, { password = it }),
            BridgedState({ consentAccepted }, { consentAccepted = it }),
            BridgedState({ consentDetail }, { consentDetail = it }),
            BridgedState({ authError }, { authError = it })
        )
    }

    // Starts the entry animations once the screen is shown
    LaunchedEffect(Unit) {
        visible = true
    }

    // Ticks the resend countdown down once per second
    LaunchedEffect(resendCountdown) {
        // Each decrement changes the effect key, which cancels and restarts this effect. A value
        // of 3 therefore runs 3, 2, 1, 0 over about three seconds and stops at zero. Setting a new
        // value mid-wait starts a fresh one-second wait.
        if (resendCountdown > 0) {
            delay(1000)
            resendCountdown -= 1
        }
    }

    // This is created once and handed to the sign-in options.
    val signInClient: CredentialManager = remember { l4.g_2() }
    // This scope is bound to this composable, so sign-in work launched in it is cancelled when the
    // screen leaves composition.
    val scope = rememberCoroutineScope()

    // The handler is rebuilt only when onAuthSuccess or context changes. It clears the loading and
    // error flags, stores the name and mail with null turned into an empty string, and moves back
    // to phone input. It then reports the token together with the email it just stored, so a null
    // mail reaches onAuthSuccess as an empty string.
    val onSignInResult: (String, String?, String?) -> Unit = remember(onAuthSuccess, context) {
        { token, name, mail ->
            isLoading = false
            isSigningIn = false
            errorText = null
            displayName = name.orEmpty()
            email = mail.orEmpty()
            step = AuthStep.PHONE_INPUT
            onAuthSuccess(token, email)
        }
    }

    // Some error codes start a follow-up flow instead of being shown as an error
    fun handleAuthError(error: AuthError) {
        when (error.code) {
            "photo_required" -> {
                // The shown error and any old photo are cleared before the capture host is asked
                // for a new photo with the server's detail.
                authError = null
                capturedPhoto = null
                photoCapture.request(error.detail)
            }
            "biometric_consent_required" -> {
                // Consent is reset so that the user must accept again for the new detail.
                authError = null
                consentAccepted = false
                consentDetail = error.detail
            }
            else -> authError = error
        }
    }

    // The gradient box is drawn first and the scrolling column over it, so the accent tint sits
    // behind the top 300dp of content.
    Box(modifier = Modifier.fillMaxSize().background(ScreenBackground)) {
        Box(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .fillMaxWidth()
                .height(300.dp)
                .background(
                    Brush.verticalGradient(listOf(AccentColor.copy(alpha = 0.1f), Color.Transparent))
                )
        )
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(24.dp)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(40.dp))
            // Durations grow from 600 to 1200 ms down the column, so the parts appear one after
            // another. Slides start half a part's height away, from above for the logo and from
            // below for the form.
            AnimatedVisibility(
                visible = visible,
                enter = fadeIn(animationSpec = tween(600)) +
                    slideInVertically(animationSpec = tween(600)) { -it / 2 }
            ) {
                AuthLogo()
            }
            AnimatedVisibility(
                visible = visible,
                enter = fadeIn(animationSpec = tween(800))
            ) {
                AuthHeader(step = step, isLoading = isLoading, form = form)
            }
            AnimatedVisibility(
                visible = visible,
                enter = fadeIn(animationSpec = tween(1000)) +
                    slideInVertically(animationSpec = tween(1000)) { it / 2 }
            ) {
                // The form gets plain values with change callbacks as well as the shared form
                // state. Its errors go through handleAuthError rather than straight into
                // authError.
                AuthForm(
                    context = context,
                    step = step,
                    onStepChange = { step = it },
                    phone = phone,
                    onPhoneChange = { phone = it },
                    resendCountdown = resendCountdown,
                    onResendCountdownChange = { resendCountdown = it },
                    verificationId = verificationId,
                    onVerificationIdChange = { verificationId = it },
                    isLoading = isLoading,
                    errorText = errorText,
                    onBack = content,
                    onAuthSuccess = onAuthSuccess,
                    onAuthError = { handleAuthError(it) },
                    form = form
                )
            }
            AnimatedVisibility(
                visible = visible,
                enter = fadeIn(animationSpec = tween(1200))
            ) {
                // Credential sign-in results come back through onSignInResult, which resets the
                // screen's state before reporting success.
                SignInOptions(
                    context = context,
                    scope = scope,
                    client = signInClient,
                    step = step,
                    isLoading = isLoading,
                    onResult = onSignInResult,
                    form = form
                )
            }
        }
        // This is placed last in the outer box so it draws above the column. A returned photo is
        // stored and the consent detail is cleared.
        PhotoCaptureHost(photoCapture) { photo ->
            capturedPhoto = photo
            consentDetail = null
        }
    }
}


/** identityScreen in the order ActionFunction calls it: changed, composer, the content action, then onAuthSuccess. */
@Suppress("UNCHECKED_CAST")
fun identityScreen(changed: Int, composer: androidx.compose.runtime.Composer, content: Function0<*>, onAuthSuccess: Function2<*, *, *>) =
    composeWith(composer) { identityScreen(onAuthSuccess as (String, String) -> Unit, content as () -> Unit) }
