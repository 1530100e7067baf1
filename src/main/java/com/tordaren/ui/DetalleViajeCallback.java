/*
 * Fills a trip detail screen's state from the result of a trip detail request. Both outcomes set
 * cargando to false; only a successful reply that carries a trip writes it to viaje, and every
 * other outcome writes a message to error. Neither path clears the other state, so an earlier trip
 * or error stays until it is overwritten.
 */
package com.tordaren.ui;

import com.tordaren.network.DetalleViaje;
import com.tordaren.network.DetalleViajeResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import androidx.compose.runtime.MutableState;

public final class DetalleViajeCallback implements Callback<DetalleViajeResponse> {
    final MutableState<Boolean> cargando;
    final MutableState<com.tordaren.network.DetalleViaje> viaje;
    final MutableState<String> error;

    public DetalleViajeCallback(final MutableState<Boolean> cargando, final MutableState<com.tordaren.network.DetalleViaje> viaje, final MutableState<String> error) {
        this.cargando = cargando;
        this.viaje = viaje;
        this.error = error;
    }

    @Override
    public void onFailure(final Call<DetalleViajeResponse> call, final Throwable t) {
        this.cargando.setValue(false);
        this.error.setValue("Sin conexión. Revisa tu internet e intenta de nuevo.");
    }

    @Override
    public void onResponse(final Call<DetalleViajeResponse> call, final Response<DetalleViajeResponse> response) {
        final int code = response.code();
        this.cargando.setValue(false);
        final DetalleViajeResponse body = response.body();
        DetalleViaje DetalleViaje;
        // A missing body and a body without a trip both leave the local value null, which sends an
        // HTTP 200 reply into the error branch; that case shows No pudimos cargar el detalle
        // (200).
        if (body != null) {
            DetalleViaje = body.getViaje();
        } else {
            DetalleViaje = null;
        }
        if (response.isSuccessful() && DetalleViaje != null) {
            this.viaje.setValue(DetalleViaje);
        } else {
            String s;
            if (code == 404) {
                s = "Este viaje ya no existe.";
            } else {
                s = "No pudimos cargar el detalle (" + code + ").";
            }
            this.error.setValue(s);
        }
    }
}
