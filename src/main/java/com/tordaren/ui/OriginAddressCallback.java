/*
 * A Retrofit callback that writes a reverse-geocoded full address into the origenRecogida state,
 * but only when the response carries a usable one.
 */
package com.tordaren.ui;

import retrofit2.Callback;
import com.tordaren.network.InversoResponse;
import androidx.compose.runtime.MutableState;
import retrofit2.Call;
import retrofit2.Response;

public final class OriginAddressCallback implements Callback {
    final MutableState origenRecogida;

    public OriginAddressCallback(MutableState origenRecogida) {
        this.origenRecogida = origenRecogida;
    }

    /**
     * Failures are ignored and leave the state unchanged.
     */
    @Override
    public final void onFailure(Call call, Throwable th) {
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // Retrofit gives a null body for unsuccessful HTTP responses, so error replies fall
        // through this null check.
        InversoResponse reverse = (InversoResponse) response.body();
        if (reverse != null) {
            String fullAddress = reverse.getFullAddress();
            if (fullAddress != null) {
                // An address for which ec.h.B returns true is dropped, and the state keeps its
                // previous value.
                String addr = ec.h.B(fullAddress) ? null : fullAddress;
                if (addr != null) {
                    this.origenRecogida.setValue(addr);
                }
            }
        }
    }
}
