// Stand-in name: app.flow.FlowSupport holds kotlinx.coroutines.flow.SharedFlowKt members (made-up name): NO_VALUE, and setBufferAt (private there; the same one-line body).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.flow

object FlowSupport {
    /** SharedFlowKt.NO_VALUE, the marker of an empty buffer slot. */
    @JvmField
    val NO_VALUE: Any = kotlinx.coroutines.flow.NO_VALUE

    /** SharedFlowKt.setBufferAt: the slot of an index in a power-of-two ring buffer. */
    @JvmStatic
    fun setBufferAt(buffer: Array<Any?>, index: Long, item: Any?) {
        buffer[index.toInt() and (buffer.size - 1)] = item
    }
}
