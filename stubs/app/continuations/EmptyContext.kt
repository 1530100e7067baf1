// Stand-in name: app.continuations.EmptyContext is kotlin.coroutines.EmptyCoroutineContext (made-up name); EmptyContext.INSTANCE is the real object.
package app.continuations

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object EmptyContext {
    // A plain property (getINSTANCE()), so it does not clash with the object's own static INSTANCE field.
    val INSTANCE: CoroutineContext = EmptyCoroutineContext
}
