// Stand-in name: app.intrinsics.SuspendMarker is a made-up name for kotlin.coroutines.intrinsics.IntrinsicsKt: COROUTINE_SUSPENDED.
package app.intrinsics

object SuspendMarker {
    /** kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED */
    @JvmField val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
