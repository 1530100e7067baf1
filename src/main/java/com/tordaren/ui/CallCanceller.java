/*
 * Cancels two Retrofit calls, first the stats call and then the balance call, when the Compose
 * effect that returned this object is disposed; both calls must be non-null.
 */
package com.tordaren.ui;

import androidx.compose.runtime.DisposableEffectResult;
import retrofit2.Call;

public final class CallCanceller implements DisposableEffectResult {
    final Call $llamadaStats$inlined;
    final Call $llamadaSaldo$inlined;

    public CallCanceller(Call stats, Call saldo) {
        this.$llamadaStats$inlined = stats;
        this.$llamadaSaldo$inlined = saldo;
    }

    @Override
    public final void dispose() {
        this.$llamadaStats$inlined.cancel();
        this.$llamadaSaldo$inlined.cancel();
    }
}
