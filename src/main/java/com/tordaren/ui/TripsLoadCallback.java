/*
 * Retrofit callback for the trips list load. Both outcomes first set isLoadingState to false, then
 * write either the trip list into viajesListState or a message into errorMessageState.
 */
package com.tordaren.ui;

import retrofit2.Callback;
import androidx.compose.runtime.MutableState;
import retrofit2.Call;
import retrofit2.Response;
import java.util.List;

public final class TripsLoadCallback implements Callback {
    final MutableState isLoadingState;

    final MutableState viajesListState;

    final MutableState errorMessageState;

    public TripsLoadCallback(
            MutableState isLoadingState,
            MutableState viajesListState,
            MutableState errorMessageState) {
        this.isLoadingState = isLoadingState;
        this.viajesListState = viajesListState;
        this.errorMessageState = errorMessageState;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        MutableState errorMessageState;

        isLoadingState.setValue(false);

        errorMessageState = this.errorMessageState;

        // If getLocalizedMessage returns null, Java string concatenation appends the text null.
        errorMessageState.setValue(
                "Error de conexión: " + t.getLocalizedMessage()
        );
    }

    @Override
    public void onResponse(Call call, Response response) {
        Object response$iv = response.body();

        isLoadingState.setValue(false);

        // Success needs all three conditions: an HTTP success status, a non-null body and
        // getSuccess true. A 200 response with success false takes the error path.
        if (response.raw().isSuccessful()
                && response$iv != null
                && ((ExplorarViajesResponse) response$iv).getSuccess()) {

            MutableState viajesListState;
            List viajes;

            viajesListState = this.viajesListState;

            if (response$iv == null
                    || (viajes = ((ExplorarViajesResponse) response$iv).getViajes()) == null) {
                // A successful body whose getViajes is null stores kb.r_2.K instead.
                viajes = kb.r_2.K;
            }

            viajesListState.setValue(viajes);
            return;
        }

        MutableState errorMessageState;
        String message;

        errorMessageState = this.errorMessageState;

        // The body's own message is preferred; with a null body or a null message, the fixed text
        // below is stored.
        if (response$iv == null
                || (message = ((ExplorarViajesResponse) response$iv).getMessage()) == null) {
            message = "No se pudieron obtener los viajes compartidos.";
        }

        errorMessageState.setValue(message);
    }
}
