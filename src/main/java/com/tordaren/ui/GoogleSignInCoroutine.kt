/*
 * Asks CredentialManager for a Google ID token credential and passes three values read from it to
 * procesarGoogle, showing a Toast when the result is unusable or the request fails.
 */
package com.tordaren.ui

import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import co.com.tordaren.R
import c8.c
import c8.d
import c8.e

private suspend fun googleSignInCoroutine(
    context: Context,
    credentialManager: CredentialManager,
    procesarGoogle: (String?, String?, String?) -> Unit,
) {
    // GetCredentialCancellationException is a subclass of GetCredentialException, so its catch
    // must come first; if the order were swapped, a closed picker would show the failure Toast.
    try {
        val opc = l8.a_2(context.getString(R.string.web_client_id))
        val request = GetCredentialRequest(listOf(opc))
        val r = credentialManager.getCredential(context, request)
        val cred = r.credential
        // Only a CustomCredential whose type equals the Google ID token type is parsed; any other
        // credential gets the short Toast instead.
        if (cred is CustomCredential && cred.type == "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL") {
            val g = c8.n5_2.a(cred.data as Bundle)
            // A null g.e becomes an empty string, while g.c and g.d reach procesarGoogle unchanged
            // and may be null.
            procesarGoogle(g.c, g.e ?: "", g.d)
        } else {
            Toast.makeText(context, "No se recibió una cuenta de Google válida", Toast.LENGTH_SHORT).show()
        }
    } catch (_: GetCredentialCancellationException) {
        // the user closed the account picker: nothing to report
    } catch (_: GetCredentialException) {
        Toast.makeText(
            context,
            "No se pudo iniciar sesión con Google. Intenta de nuevo.",
            Toast.LENGTH_LONG,
        ).show()
    }
}

// The account picker as the sign-in buttons start it.
internal suspend fun signInWithGoogle(
    context: Context,
    credentialManager: CredentialManager,
    procesarGoogle: (String?, String?, String?) -> Unit,
) = googleSignInCoroutine(context, credentialManager, procesarGoogle)
