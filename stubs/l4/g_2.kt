// Stand-in name: l4.g_2 is androidx.credentials.CredentialManagerImpl (R8 name), whose Context constructor argument R8 dropped: every call that carries a context hands on to CredentialManager.create(context).
package l4

import android.app.PendingIntent
import android.content.Context
import android.os.CancellationSignal
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CreateCredentialRequest
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CredentialManager
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.PrepareGetCredentialResponse
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.GetCredentialException
import java.util.concurrent.Executor

class g_2 : CredentialManager {
    override fun getCredentialAsync(
        context: Context,
        request: GetCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<GetCredentialResponse, GetCredentialException>,
    ) = CredentialManager.create(context).getCredentialAsync(context, request, cancellationSignal, executor, callback)

    override fun getCredentialAsync(
        context: Context,
        pendingGetCredentialHandle: PrepareGetCredentialResponse.PendingGetCredentialHandle,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<GetCredentialResponse, GetCredentialException>,
    ) = CredentialManager.create(context)
        .getCredentialAsync(context, pendingGetCredentialHandle, cancellationSignal, executor, callback)

    override fun createCredentialAsync(
        context: Context,
        request: CreateCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException>,
    ) = CredentialManager.create(context).createCredentialAsync(context, request, cancellationSignal, executor, callback)

    // The three calls below need the constructor's context, which R8 removed with them: the app never makes them.
    override fun prepareGetCredentialAsync(
        request: GetCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<PrepareGetCredentialResponse, GetCredentialException>,
    ) = throw UnsupportedOperationException("prepareGetCredential was removed from this build")

    /**
     * Here the call throws at once in the caller's thread, so callback never runs; in the library,
     * clearCredentialStateAsync sends the request to a credential provider and reports any failure
     * through callback.onError.
     */
    override fun clearCredentialStateAsync(
        request: ClearCredentialStateRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<Void?, ClearCredentialException>,
    ) = throw UnsupportedOperationException("clearCredentialState was removed from this build")

    /**
     * Always throws in this stub, while the library's createSettingsPendingIntent returns a
     * PendingIntent that opens the credential settings screen.
     */
    override fun createSettingsPendingIntent(): PendingIntent =
        throw UnsupportedOperationException("createSettingsPendingIntent was removed from this build")
}
