package com.tordaren.host

import android.content.Context
import android.credentials.CredentialManager
import android.credentials.GetCredentialException
import android.credentials.GetCredentialRequest
import android.credentials.GetCredentialResponse
import android.os.CancellationSignal
import android.os.OutcomeReceiver
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.concurrent.Executor

/**
 * Stand-in for the device's sign-in service (the credential service behind Google sign-in), which
 * the host doesn't have: a phone with no Google account, so every request for a credential is
 * answered "no credential", as the service answers on such a phone.
 */
@Implements(value = CredentialManager::class, minSdk = 34, isInAndroidSdk = false)
class NoAccountCredentialService {
    @Implementation
    protected fun getCredential(
        context: Context,
        request: GetCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: OutcomeReceiver<GetCredentialResponse, GetCredentialException>,
    ) {
        executor.execute {
            callback.onError(GetCredentialException(GetCredentialException.TYPE_NO_CREDENTIAL, "No Google account on this device"))
        }
    }
}
