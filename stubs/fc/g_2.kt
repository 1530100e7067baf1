// Stand-in name: fc.g_2 is kotlinx.coroutines.CancellableContinuationImpl (R8 name; internal, so Kotlin reaches it as its public interface CancellableContinuation). i(value) = resumeWith, see fc/f_2.kt.
package fc

import kotlinx.coroutines.CancellableContinuation

typealias g_2 = CancellableContinuation<*>
