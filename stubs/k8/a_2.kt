// Stand-in name: k8.a_2 is com.google.android.gms.tasks.CancellationTokenSource (R8 name); field a = getToken(), a() = cancel().
package k8

import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.CancellationTokenSource

typealias a_2 = CancellationTokenSource

/** The field holding the token: CancellationTokenSource.getToken(). */
val CancellationTokenSource.a: CancellationToken get() = token

/** CancellationTokenSource.cancel(). */
fun CancellationTokenSource.a() = cancel()
