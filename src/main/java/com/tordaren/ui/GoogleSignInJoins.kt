// Joins the decompiled CoroutineLaunchAction's GoogleSignInCoroutine to signInWithGoogle of GoogleSignInCoroutine.kt.
package com.tordaren.ui

import android.content.Context
import androidx.credentials.CredentialManager
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The "Continuar con Google" coroutine as CoroutineLaunchAction launches it: opens the account picker
 * and hands the account (token, email, name) to procesarGoogle. completion is the decompiled
 * continuation argument (always null).
 */
class GoogleSignInCoroutine(
    private val context: Context,
    private val credentialManager: CredentialManager,
    private val procesarGoogle: Function3<Any?, Any?, Any?, Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        signInWithGoogle(context, credentialManager) { a, b, c -> procesarGoogle(a, b, c) }
    }
}
