/*
 * Handles the Retrofit result of an earnings request by writing into three Compose states: a
 * loading flag, the loaded response and an error message. Every path clears the loading flag
 * except a cancelled failure.
 */
package com.tordaren.ui;

import com.tordaren.network.GananciasResponse;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;
import androidx.compose.runtime.MutableState;

public final class EarningsCallback implements Callback {
    final MutableState gananciasDelegate;
    final MutableState errorGananciasDelegate;
    final MutableState cargandoGananciasDelegate;

    /**
     * Arguments arrive in loading, data, error order, which is not the field declaration order.
     */
    public EarningsCallback(MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.cargandoGananciasDelegate = mutableState;
        this.gananciasDelegate = mutableState2;
        this.errorGananciasDelegate = mutableState3;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        // A cancelled call leaves every state as it was, including the loading flag.
        if (call.isCanceled()) {
            return;
        }
        this.cargandoGananciasDelegate.setValue(false);
        this.gananciasDelegate.setValue(null);
        this.errorGananciasDelegate.setValue("Sin conexi\u00f3n con Viajalo. Revisa tu internet e intenta de nuevo.");
    }

    @Override
    public final void onResponse(Call call, Response response) {
        this.cargandoGananciasDelegate.setValue(false);
        GananciasResponse body = (GananciasResponse) response.body();
        // Data is stored only when the HTTP status succeeded, a body was parsed and the body
        // reports success. Any other case clears the data and sets a message from
        // ResponseUtils.formatValue, which is given a fixed message as its second argument.
        if (response.raw().isSuccessful() && body != null && body.getSuccess()) {
            this.gananciasDelegate.setValue(body);
        } else {
            this.gananciasDelegate.setValue(null);
            this.errorGananciasDelegate.setValue(ResponseUtils.formatValue(response, "No pudimos cargar tus ganancias. Intenta de nuevo."));
        }
    }
}
