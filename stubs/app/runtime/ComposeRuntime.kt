// Stand-in name: app.runtime.ComposeRuntime's frame clock step: MonotonicFrameClock.withFrame(onFrame, continuation) = withFrameNanos(onFrame) in compiled (continuation-passing) form.
package app.runtime

import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.Continuation

/** withFrameNanos(onFrame), called with an explicit continuation as the decompiled code does; returns COROUTINE_SUSPENDED or the result. */
fun MonotonicFrameClock.withFrame(onFrame: (Long) -> Any?, continuation: Continuation<*>): Any? =
    ComposeRuntime.withFrame(this, onFrame, continuation)
