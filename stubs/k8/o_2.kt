// Stand-in name: k8.o_2 is com.google.android.gms.tasks.Task (R8 name); its renamed members hand on to the real ones.
package k8

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import java.util.concurrent.Executor

typealias o_2<T> = Task<T>

/** Task.addOnCompleteListener(listener). */
fun <T> Task<T>.b(listener: OnCompleteListener<T>): Task<T> = addOnCompleteListener(listener)

/** Task.addOnFailureListener(executor, listener). */
fun <T> Task<T>.c(executor: Executor, listener: OnFailureListener): Task<T> = addOnFailureListener(executor, listener)

/** Task.addOnSuccessListener(executor, listener). */
fun <T> Task<T>.d(executor: Executor, listener: OnSuccessListener<in T>): Task<T> = addOnSuccessListener(executor, listener)

/**
 * Task.continueWith(executor, continuation). The continuation is taken with any input type, as the
 * decompiled ones are raw (R8 erased it); the erased call is the same.
 */
@Suppress("UNCHECKED_CAST")
fun <T, R> Task<T>.e(executor: Executor, continuation: Continuation<*, R>): Task<R> =
    continueWith(executor, continuation as Continuation<T, R>)

/** Task.getResult(). */
fun <T> Task<T>.h(): T? = result

/** Task.isSuccessful(). */
fun Task<*>.j(): Boolean = isSuccessful
