// Stand-in name: ce.c_2 is retrofit2.Call (R8 name); n(cb) = enqueue(cb), d() = execute(), u() = isCanceled().
package ce

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

typealias c_2<T> = Call<T>

/**
 * Call.enqueue(callback). The decompiled Java callbacks implement Callback raw (R8 erased the type
 * argument), which Kotlin does not pass as a Callback<T>; the erased call is the same.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Call<T>.n(callback: Callback<*>) = enqueue(callback as Callback<T>)

/** Call.enqueue(callback) for a raw (decompiled Java) callback; the member takes every typed one. */
@Suppress("UNCHECKED_CAST")
fun <T> Call<T>.enqueue(callback: Callback<*>) = enqueue(callback as Callback<T>)

/** Call.execute(). */
fun <T> Call<T>.d(): Response<T> = execute()

/** Call.isCanceled(). */
fun Call<*>.u(): Boolean = isCanceled
