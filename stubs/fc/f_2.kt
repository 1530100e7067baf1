// Stand-in name: fc.f_2 is kotlinx.coroutines.CancellableContinuation (R8 name; d() is isActive, i(value) is resumeWith(value)).
package fc

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation

typealias f_2 = CancellableContinuation<*>

fun CancellableContinuation<*>.d(): Boolean = isActive

/**
 * resumeWith(value) as the compiled form passes it: the raw value stands for Result.success(value)
 * (a Result.Failure value resumes with its exception), as in the erased Java call.
 */
@Suppress("UNCHECKED_CAST")
fun Continuation<*>.i(value: Any?) = (this as Continuation<Any?>).resumeWith(Result.success(value))
