package com.tordaren.ui

import android.content.Context
import com.tordaren.utils.UserSession

private suspend fun UserRegistrationSuccessEffect(
    context: Context,
    onRegistrationSuccess: () -> Unit
) {
    // The session is initialised before the token is read. The callback runs only when a non-blank
    // token is stored.
    UserSession.init(context)
    if (!UserSession.getJwtToken().isNullOrBlank()) {
        onRegistrationSuccess()
    }
}
