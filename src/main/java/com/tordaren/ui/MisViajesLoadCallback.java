package com.tordaren.ui;

import com.tordaren.network.RetrofitClient;

/**
 * A response with any status starts a reload of the shared trips. Failures are ignored and leave
 * the loading state as it was.
 */
public final class MisViajesLoadCallback implements ce.f_2 {
    final n1.w0_2 isLoadingDelegate;
    final n1.w0_2 misPublicadosDelegate;
    final n1.w0_2 misReservasDelegate;

    public MisViajesLoadCallback(n1.w0_2 isLoadingArg, n1.w0_2 misPublicadosArg, n1.w0_2 misReservasArg) {
        this.isLoadingDelegate = isLoadingArg;
        this.misPublicadosDelegate = misPublicadosArg;
        this.misReservasDelegate = misReservasArg;
    }

    @Override
    public final void K(ce.c_2 call, Throwable t) {
    }

    @Override
    public final void v(ce.c_2 call, ce.p0_2 response) {
        n1.w0_2 isLoading2 = this.isLoadingDelegate;
        n1.w0_2 misPublicados2 = this.misPublicadosDelegate;
        n1.w0_2 misReservas2 = this.misReservasDelegate;
        // Loading turns on before the reload is sent. MisViajesCallback receives the same three
        // states.
        isLoading2.setValue(Boolean.TRUE);
        RetrofitClient.INSTANCE.getApiService().getMisViajesCompartidos().n(new MisViajesCallback(isLoading2, misPublicados2, misReservas2));
    }
}
