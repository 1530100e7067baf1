package sync

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

/**
 * Copies the loading flag into the splash screen's keep-on-screen condition each time it changes.
 * It runs as an effect's block: p1 is the coroutine scope and p2 the continuation, and it never
 * suspends.
 */
class RefSyncEffect(
    val keepSplash: Ref.BooleanRef,
    val loading: MutableState<Boolean>,
    val completion: Any?,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        keepSplash.element = loading.value
        return Unit
    }
}
