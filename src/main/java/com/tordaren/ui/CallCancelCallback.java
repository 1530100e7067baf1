/*
 * Lets a Compose disposable effect cancel a Retrofit call: the call is stored at construction, and
 * dispose cancels it when the effect leaves composition.
 */
package com.tordaren.ui;

import androidx.compose.runtime.DisposableEffectResult;
import retrofit2.Call;

public final class CallCancelCallback implements DisposableEffectResult {
    final Call $llamada$inlined;

    public CallCancelCallback(Call call) {
        this.$llamada$inlined = call;
    }

    @Override
    public final void dispose() {
        this.$llamada$inlined.cancel();
    }
}
