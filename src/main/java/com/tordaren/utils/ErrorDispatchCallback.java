/*
 * One-argument callback that cancels a stored CancellationTokenSource whenever it is invoked.
 */
package com.tordaren.utils;

import com.google.android.gms.tasks.CancellationTokenSource;
import kotlin.jvm.functions.Function1;

final class ErrorDispatchCallback implements Function1 {
    public final CancellationTokenSource $action;

    public ErrorDispatchCallback(CancellationTokenSource cancellationTokenSource) {
        $action = cancellationTokenSource;
    }

    @Override
    public final Object invoke(Object cause) {
        // The cause is ignored: any invocation, whatever its argument, cancels the token and so
        // cancels the work tied to it.
        $action.cancel();
        return jb.l_2.a;
    }
}
