// Stand-in name: app.flow.w_2 holds kotlinx.coroutines.flow SharedFlowKt and StateFlowKt (R8-merged holder); a(n, mask) = MutableSharedFlow(extraBufferCapacity = n), b(value) = MutableStateFlow(value).
package app.flow

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

object w_2 {
    /** MutableSharedFlow$default(0, n, null, mask): replay 0, extraBufferCapacity n, suspend on overflow. */
    @JvmStatic
    fun a(extraBufferCapacity: Int, mask: Int): MutableSharedFlow<Any?> =
        MutableSharedFlow(replay = 0, extraBufferCapacity = extraBufferCapacity)

    @JvmStatic
    fun b(value: Any?): MutableStateFlow<Any?> = MutableStateFlow(value)
}
