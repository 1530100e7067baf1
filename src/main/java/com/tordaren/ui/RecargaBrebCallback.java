/*
 * Retrofit callback that always ends the loading state on a response. It publishes the
 * RecargaBrebResponse into the data state only when the HTTP status is successful, the body is
 * non-null and its success flag is true; otherwise the previous data stays in place.
 */
package com.tordaren.ui;

import retrofit2.Callback;
import androidx.compose.runtime.MutableState;
import retrofit2.Call;
import retrofit2.Response;

import com.tordaren.network.RecargaBrebResponse;

public final class RecargaBrebCallback implements Callback {
    final MutableState loadingDelegate;
    final MutableState dataDelegate;

    public RecargaBrebCallback(MutableState loadingDelegate, MutableState dataDelegate) {
        this.loadingDelegate = loadingDelegate;
        this.dataDelegate = dataDelegate;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        // A cancelled call leaves the loading flag as it is; only a failure that was not cancelled
        // sets it to false.
        if (!call.isCanceled()) {
            int i = BrebRecargaUi.VALOR_CERO;
            this.loadingDelegate.setValue(Boolean.FALSE);
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        int i = BrebRecargaUi.VALOR_CERO;
        this.loadingDelegate.setValue(Boolean.FALSE);
        RecargaBrebResponse body = (RecargaBrebResponse) response.body();
        // The checks short-circuit left to right, so getSuccess is called only on a non-null body.
        if (response.raw().isSuccessful() && body != null && body.getSuccess()) {
            this.dataDelegate.setValue(body);
        }
    }
}
