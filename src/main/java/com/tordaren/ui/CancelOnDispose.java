/*
 * Disposal hook that cancels the held Retrofit call when its effect is disposed.
 */
package com.tordaren.ui;

import retrofit2.Call;
import runtime.DisposableEffect;

public final class CancelOnDispose implements DisposableEffect {
    final Call call;

    public CancelOnDispose(Call call) {
        this.call = call;
    }

    @Override
    public final void onDispose() {
        this.call.cancel();
    }
}
