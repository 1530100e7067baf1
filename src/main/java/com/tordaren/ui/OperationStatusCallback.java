/*
 * Retrofit callback that passes both MutableState holders and the EstadoOperacionResponse body to
 * DriverTripUi.applyOperationStatus, but only when the HTTP status is successful, the body is
 * non-null and getSuccess() is true. Any other response, and any transport failure, leaves both
 * states unchanged.
 */
package com.tordaren.ui;

import retrofit2.Callback;
import androidx.compose.runtime.MutableState;
import retrofit2.Call;
import retrofit2.Response;
import com.tordaren.network.EstadoOperacionResponse;

public final class OperationStatusCallback implements Callback {
    final MutableState avisoOperacionDelegate;
    final MutableState bloqueoOperacionDelegate;
    
    public OperationStatusCallback(MutableState avisoOperacion, MutableState bloqueoOperacion) {
        this.avisoOperacionDelegate = avisoOperacion;
        this.bloqueoOperacionDelegate = bloqueoOperacion;
    }
    
    @Override
    public void onResponse(Call call, Response response) {
        // The cast assumes the call was built for EstadoOperacionResponse; any other body type
        // throws ClassCastException here.
        EstadoOperacionResponse body = (EstadoOperacionResponse) response.body();
        if (response.raw().isSuccessful() && body != null && body.getSuccess()) {
            DriverTripUi.applyOperationStatus(
                avisoOperacionDelegate, 
                bloqueoOperacionDelegate, 
                body
            );
        }
    }
    
    @Override
    public void onFailure(Call call, Throwable ignore) {
        // Do nothing on failure
    }
}
