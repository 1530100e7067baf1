// Stand-in name: ce.r_2 is androidx.credentials.CredentialManagerCallback (R8 name); a(error) = onError(error).
package ce

import androidx.credentials.CredentialManagerCallback

typealias r_2 = CredentialManagerCallback<Any, Any>

/** CredentialManagerCallback.onError(error). */
fun <E : Any> CredentialManagerCallback<*, E>.a(error: E) = onError(error)
