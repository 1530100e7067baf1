/*
 * Cancels the held Retrofit call when the DisposableEffect that returned this result is disposed.
 */
package com.tordaren.ui;

import androidx.compose.runtime.DisposableEffectResult;
import retrofit2.Call;

public final class CallCancelDisposer implements DisposableEffectResult {
    final Call llamada;

    public CallCancelDisposer(Call llamada) {
        this.llamada = llamada;
    }

    @Override
    public final void dispose() {
        this.llamada.cancel();
    }
}
