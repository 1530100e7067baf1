// Stand-in name: k8.j_2 is com.google.android.gms.tasks.TaskCompletionSource (R8 name); a(e) = setException(e), b(result) = setResult(result).
package k8

import com.google.android.gms.tasks.TaskCompletionSource

typealias j_2<T> = TaskCompletionSource<T>

/** TaskCompletionSource.setException(e). */
fun TaskCompletionSource<*>.a(e: Exception) = setException(e)

/** TaskCompletionSource.setResult(result). */
fun <T> TaskCompletionSource<T>.b(result: T) = setResult(result)
