/*
 * Withdraws a queued slot from a SharedBuffer: dispose locks the buffer, checks that the slot is
 * still live and still holds this handle, then clears it and lets the buffer trim its tail.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.flow

import kotlin.coroutines.Continuation
import kotlinx.coroutines.DisposableHandle

class SlotCanceller(
    @JvmField val buffer: SharedBuffer,
    @JvmField val index: Long,
    @JvmField val item: Any?,
    @JvmField val listener: Continuation<Unit>?
) : DisposableHandle {
    // Frees this slot if it is still queued in the buffer.
    override fun dispose() {
        val buffer = this.buffer
        synchronized(buffer) {
            // Indices below the head were already consumed, so there is nothing left to withdraw.
            if (index < buffer.headIndex()) {
                return
            }
            val slots = buffer.slots!!
            // Masking with size - 1 wraps the index into the ring, so index 10 with 8 slots lands
            // at 2; a different occupant means the slot was reused.
            if (slots[index.toInt() and (slots.size - 1)] !== this) {
                return
            }
            FlowSupport.setBufferAt(slots, index, FlowSupport.NO_VALUE)
            buffer.cleanupTail()
        }
    }
}
