package com.tordaren.ui

import android.content.Context
import com.tordaren.utils.UserSession
import kotlinx.coroutines.CoroutineScope

private suspend fun UserRegistrationSuccessEffect(
    context: Context,
    onRegistrationSuccess: () -> Unit
) {
    // The session is initialised before the token is read. The callback runs only when a non-blank
    // token is stored.
    UserSession.init(context)
    if (!UserSession.jwtToken.isNullOrBlank()) {
        onRegistrationSuccess()
    }
}

// The registration form's start effect: a session with a token means the user is already in.
fun RegistrationLaunchEffect(
    context: Context,
    onRegistrationSuccess: () -> Unit,
    completion: Any?
): suspend CoroutineScope.() -> Unit = { UserRegistrationSuccessEffect(context, onRegistrationSuccess) }
