// Stand-in name: app.runtime.ComposeRuntime holds compose runtime top-level functions: snapshotFlow, the context's MonotonicFrameClock, withFrameNanos.
package app.runtime;

import androidx.compose.runtime.MonotonicFrameClock;
import androidx.compose.runtime.MonotonicFrameClockKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

public final class ComposeRuntime {
    private ComposeRuntime() {
    }

    /** snapshotFlow(block) */
    public static <T> Flow<T> snapshotFlow(Function0<? extends T> block) {
        return SnapshotStateKt.snapshotFlow(block);
    }

    /** context.monotonicFrameClock (MonotonicFrameClockKt.getMonotonicFrameClock) */
    public static MonotonicFrameClock frameClock(CoroutineContext context) {
        return MonotonicFrameClockKt.getMonotonicFrameClock(context);
    }

    /** clock.withFrameNanos(onFrame) called with the caller's continuation (suspend call in compiled form). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object withFrame(MonotonicFrameClock clock, Function1<? super Long, ?> onFrame, Continuation<?> continuation) {
        return clock.withFrameNanos((Function1) onFrame, (Continuation) continuation);
    }
}
