/*
 * Receives the result of the active-alerts Retrofit call and writes it into a Compose state. A
 * network failure shows a short Spanish toast. A successful HTTP response replaces the state's
 * value with the body list. Any other response leaves the state as it was.
 */
package com.tordaren.ui;

import retrofit2.Callback;
import android.content.Context;
import android.widget.Toast;

import java.util.List;

import androidx.compose.runtime.MutableState;
import retrofit2.Call;
import retrofit2.Response;

public final class ActiveAlertsCallback implements Callback {
    final MutableState activeAlerts;
    final Context context;

    public ActiveAlertsCallback(MutableState activeAlerts, Context context) {
        this.activeAlerts = activeAlerts;
        this.context = context;
    }

    @Override
    public final void onFailure(Call call, Throwable error) {
        Toast.makeText(this.context, "Error de conexión. Intente nuevamente.", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onResponse(Call call, Response response) {
        if (response.raw().isSuccessful()) {
            MutableState mutableState = this.activeAlerts;
            List list = (List) response.body();
            // A null body stores kb.r_2.K instead, so a successful response never writes null into
            // the state.
            mutableState.setValue(list == null ? kb.r_2.K : list);
        }
    }
}
