// Stand-in name: fc.z_2 is kotlinx.coroutines.BuildersKt (R8-merged facade); r = launch$default without the start argument.
package fc

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object z_2 {
    /**
     * CoroutineScope.launch(context, CoroutineStart.DEFAULT, block) as launch$default: mask bit 1 means context
     * is the default (EmptyCoroutineContext); bit 2 (start) is set by every caller, start is DEFAULT.
     * block is the compiled suspend lambda: a Function2(scope, continuation).
     */
    @JvmStatic
    fun r(scope: CoroutineScope, context: CoroutineContext?, block: Function2<*, *, *>, mask: Int): Job {
        @Suppress("UNCHECKED_CAST")
        return launchWith(scope, context, block as suspend CoroutineScope.() -> Unit, mask)
    }

    /** The same for a Kotlin suspend lambda (Kotlin callers). */
    @JvmStatic
    @JvmName("rSuspend")
    fun r(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        launchWith(scope, context, block, mask)

    private fun launchWith(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job {
        val ctx = if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context
        return scope.launch(ctx, CoroutineStart.DEFAULT, block)
    }
}
