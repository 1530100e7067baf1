/*
 * Feeds the result of a document-status request into three Compose states: a loading flag, the
 * loaded status and an error message.
 */
package com.tordaren.ui;

import retrofit2.Callback;
import com.tordaren.network.EstadoOperacionResponse;
import androidx.compose.runtime.MutableState;
import retrofit2.Call;
import retrofit2.Response;

public final class DocumentLoadCallback implements Callback {
    final MutableState $cargando$delegate;
    final MutableState $errorCarga$delegate;
    final MutableState $estado$delegate;

    @Override
    public final void onFailure(Call call, Throwable th) {
        // A cancelled call is ignored entirely, so cancelling leaves the loading flag and the
        // error untouched rather than showing the no-connection message.
        if (!call.isCanceled()) {
            String zone = ResponseUtils.ZONA_COLOMBIA;
            this.$cargando$delegate.setValue(false);
            this.$errorCarga$delegate.setValue("Sin conexión con Trasly. Revisa tu internet e intenta de nuevo.");
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        String zone = ResponseUtils.ZONA_COLOMBIA;
        this.$cargando$delegate.setValue(false);
        EstadoOperacionResponse estadoOperacionResponse = (EstadoOperacionResponse) response.body();
        // All three conditions must hold, so a successful HTTP reply with a null body or success
        // false still shows an error, built by ResponseUtils.formatValue from the response with
        // the given text as fallback.
        if (response.isSuccessful() && estadoOperacionResponse != null && estadoOperacionResponse.getSuccess()) {
            this.$estado$delegate.setValue(estadoOperacionResponse);
        } else {
            this.$errorCarga$delegate.setValue(ResponseUtils.formatValue(response, "No pudimos cargar tus documentos. Intenta de nuevo."));
        }
    }

    /**
     * Note the argument order: the second state receives the status and the third the error text.
     */
    public DocumentLoadCallback(MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.$cargando$delegate = mutableState;
        this.$estado$delegate = mutableState2;
        this.$errorCarga$delegate = mutableState3;
    }
}
