/*
 * Zero-argument action that asks the API service to cancel one shared trip, using the captured
 * trip's id. The reply is handed to a MisViajesLoadCallback, which is built from the same
 * loading-flag, published-trips and booked-trips state holders.
 */
package com.tordaren.ui;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import com.tordaren.network.RetrofitClient;

public final class CancelSharedTripAction implements Function0 {
    final /* synthetic */ MutableState $isLoading$delegate;
    final /* synthetic */ MutableState $misPublicados$delegate;
    final /* synthetic */ MutableState $misReservas$delegate;
    final /* synthetic */ ViajeCompartido $viaje;

    public CancelSharedTripAction(ViajeCompartido viajeCompartido, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.$viaje = viajeCompartido;
        this.$isLoading$delegate = mutableState;
        this.$misPublicados$delegate = mutableState2;
        this.$misReservas$delegate = mutableState3;
    }

    @Override
    public final Object invoke() {
        // Retrofit's enqueue returns at once and delivers the reply to the callback later. So
        // invoke returns Unit before any response arrives, and the states change only inside the
        // callback.
        RetrofitClient.INSTANCE.getApiService().cancelarViajeCompartido(this.$viaje.getId())
                .enqueue(new MisViajesLoadCallback(this.$isLoading$delegate, this.$misPublicados$delegate, this.$misReservas$delegate));
        return jb.l_2.a;
    }
}
