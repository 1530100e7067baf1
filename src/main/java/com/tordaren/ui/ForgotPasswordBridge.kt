package com.tordaren.ui

import androidx.compose.runtime.Composer

/** The forgot_password route as the navigation calls it: back, and back again after a reset. */
@JvmName("forgotPasswordScreenWith")
fun ForgotPasswordScreen(onBack: () -> Unit, onResetSuccess: () -> Unit, composer: Composer, changed: Int) =
    composeWith(composer) { ForgotPasswordScreen(onBack, onResetSuccess) }
