/*
 * Cancels the Retrofit call given at construction when dispose runs, so the request stops once the
 * Compose effect that owns it leaves the composition.
 */
package com.tordaren.ui;

import androidx.compose.runtime.DisposableEffectResult;
import retrofit2.Call;

public final class CallCancelDisposable implements DisposableEffectResult {
    final Call call;

    public CallCancelDisposable(Call callArg) {
        this.call = callArg;
    }

    @Override
    public final void dispose() {
        this.call.cancel();
    }
}
