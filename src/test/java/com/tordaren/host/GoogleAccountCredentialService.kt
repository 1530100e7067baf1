package com.tordaren.host

import android.content.Context
import android.credentials.Credential
import android.credentials.CredentialManager
import android.credentials.GetCredentialException
import android.credentials.GetCredentialRequest
import android.credentials.GetCredentialResponse
import android.os.CancellationSignal
import android.os.OutcomeReceiver
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.gson.JsonParser
import com.tordaren.network.RetrofitClient
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.net.URL
import java.net.URLEncoder
import java.util.concurrent.Executor

/**
 * Stand-in for the device's sign-in service (the credential service behind Google sign-in), which
 * the host doesn't have. The phone's Google account is the e-mail the setting `tordaren.google` names
 * (the console's `google <email>`): a request for a credential is answered with that account's Google
 * id token, which the backend stand-in issues (its `google/id-token`) and verifies. With no account
 * named, every request is answered "no credential", as the service answers on a phone without one.
 */
@Implements(value = CredentialManager::class, minSdk = 34, isInAndroidSdk = false)
class GoogleAccountCredentialService {
    @Implementation
    protected fun getCredential(
        context: Context,
        request: GetCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: OutcomeReceiver<GetCredentialResponse, GetCredentialException>,
    ) {
        val email = System.getProperty("tordaren.google")?.takeIf { it.isNotBlank() }
        if (email == null) {
            executor.execute {
                callback.onError(GetCredentialException(GetCredentialException.TYPE_NO_CREDENTIAL, "No Google account on this device"))
            }
            return
        }
        val answer = URL(RetrofitClient.baseUrl + "google/id-token?email=" + URLEncoder.encode(email, "UTF-8")).readText()
        val account = GoogleIdTokenCredential.Builder().setId(email)
            .setIdToken(JsonParser.parseString(answer).asJsonObject.get("idToken").asString).build()
        executor.execute { callback.onResult(GetCredentialResponse(Credential(account.type, account.data))) }
    }
}
