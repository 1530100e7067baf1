// Stand-in name: app.flow.SharedBuffer is kotlinx.coroutines.flow.SharedFlowImpl (made-up name; internal there), the buffer of a MutableSharedFlow; headIndex, slots and cleanupTail are its private head, buffer and cleanupTailLocked(), reached by reflection.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")

package app.flow

import kotlinx.coroutines.flow.SharedFlowImpl

typealias SharedBuffer = SharedFlowImpl<*>

/** SharedFlowImpl.head (private): the index of the oldest item still in the buffer. */
fun SharedBuffer.headIndex(): Long =
    SharedFlowImpl::class.java.getDeclaredMethod("getHead").apply { isAccessible = true }.invoke(this) as Long

/** SharedFlowImpl.buffer (private): the ring buffer, null until the first item. */
val SharedBuffer.slots: Array<Any?>?
    get() = SharedFlowImpl::class.java.getDeclaredField("buffer").apply { isAccessible = true }.get(this) as Array<Any?>?

/** SharedFlowImpl.cleanupTailLocked() (private): drops cancelled emitters from the tail of the queue. */
fun SharedBuffer.cleanupTail() {
    SharedFlowImpl::class.java.getDeclaredMethod("cleanupTailLocked").apply { isAccessible = true }.invoke(this)
}
