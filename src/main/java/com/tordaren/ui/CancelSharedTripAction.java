package com.tordaren.ui;

import com.tordaren.network.RetrofitClient;

/**
 * Asks the API to cancel the shared trip by its id. Loading, published and reserved states go to
 * MisViajesLoadCallback.
 */
final class CancelSharedTripAction implements wb.a_2 {
    final /* synthetic */ n1.w0_2 $isLoading$delegate;
    final /* synthetic */ n1.w0_2 $misPublicados$delegate;
    final /* synthetic */ n1.w0_2 $misReservas$delegate;
    final /* synthetic */ ViajeCompartido $viaje;

    public CancelSharedTripAction(ViajeCompartido viajeCompartido, n1.w0_2 mutableState, n1.w0_2 mutableState2, n1.w0_2 mutableState3) {
        this.$viaje = viajeCompartido;
        this.$isLoading$delegate = mutableState;
        this.$misPublicados$delegate = mutableState2;
        this.$misReservas$delegate = mutableState3;
    }

    @Override
    public final Object a() {
        // This action changes none of the three states itself; only the callback can.
        RetrofitClient.INSTANCE.getApiService().cancelarViajeCompartido(this.$viaje.getId())
                .n(new MisViajesLoadCallback(this.$isLoading$delegate, this.$misPublicados$delegate, this.$misReservas$delegate));
        return jb.l_2.a;
    }
}
