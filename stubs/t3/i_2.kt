// Stand-in name: t3.i_2 is androidx.concurrent.futures.CallbackToFutureAdapter.Completer (R8 name); a(value) = set(value), b(error) = setException(error).
package t3

import androidx.concurrent.futures.CallbackToFutureAdapter

typealias i_2<T> = CallbackToFutureAdapter.Completer<T>

/** Completer.set(value). */
fun <T> CallbackToFutureAdapter.Completer<T>.a(value: T): Boolean = set(value)

/** Completer.setException(error). */
fun CallbackToFutureAdapter.Completer<*>.b(error: Throwable): Boolean = setException(error)
