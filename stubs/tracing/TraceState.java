// Stand-in name: tracing.TraceState.flags is Build.VERSION.SDK_INT, the SDK check R8 left behind from an inlined TraceCompat call.
package tracing;

import android.os.Build;

public final class TraceState {
    private TraceState() {
    }

    /** Build.VERSION.SDK_INT */
    public static final int flags = Build.VERSION.SDK_INT;
}
