/*
 * Handles the result of an asynchronous wallet-movements request by writing to three states:
 * loading, data and error. A response ends loading and sets either the data or an error message; a
 * failed call sets the error, unless it was cancelled.
 */
package com.tordaren.ui;

import retrofit2.Callback;
import com.tordaren.network.MovimientosResponse;
import androidx.compose.runtime.MutableState;
import retrofit2.Call;
import retrofit2.Response;

public final class WalletCallback implements Callback {
    final MutableState $cargando$delegate;

    final MutableState $datos$delegate;

    final MutableState $error$delegate;

    public WalletCallback(MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.$cargando$delegate = mutableState;
        this.$datos$delegate = mutableState2;
        this.$error$delegate = mutableState3;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        // A cancelled call returns before touching any state, so the loading state keeps its
        // previous value.
        if (call.isCanceled()) {
            return;
        }
        this.$cargando$delegate.setValue(Boolean.FALSE);
        this.$error$delegate.setValue("Sin conexión con Movilo. Revisa tu internet e intenta de nuevo.");
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // Loading ends on every response, before the body is checked.
        this.$cargando$delegate.setValue(Boolean.FALSE);
        MovimientosResponse movimientosResponseBody = (MovimientosResponse) response.body();
        MutableState mutableState = this.$datos$delegate;
        MutableState mutableState2 = this.$error$delegate;
        // The error path runs if the HTTP status is not successful, the body is null, or
        // getSuccess is false; ResponseUtils.formatValue gets the response and a default message.
        // Neither path clears the other state, so earlier data or error text stays.
        if (!response.raw().isSuccessful() || movimientosResponseBody == null || !movimientosResponseBody.getSuccess()) {
            mutableState2.setValue(ResponseUtils.formatValue(response, "No pudimos cargar tu billetera. Intenta de nuevo."));
        } else {
            mutableState.setValue(movimientosResponseBody);
        }
    }
}
