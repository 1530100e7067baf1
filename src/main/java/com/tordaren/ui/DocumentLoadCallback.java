package com.tordaren.ui;

import com.tordaren.network.EstadoOperacionResponse;

public final class DocumentLoadCallback implements ce.f_2 {
    final n1.w0_2 $cargando$delegate;
    final n1.w0_2 $errorCarga$delegate;
    final n1.w0_2 $estado$delegate;

    @Override
    public final void K(ce.c_2 call, Throwable th) {
        // Loading and error are set only when call.u() returns false. Otherwise all three states
        // stay unchanged.
        if (!call.u()) {
            String zone = ResponseUtils.ZONA_COLOMBIA;
            this.$cargando$delegate.setValue(false);
            this.$errorCarga$delegate.setValue("Sin conexión con Trasly. Revisa tu internet e intenta de nuevo.");
        }
    }

    @Override
    public final void v(ce.c_2 call, ce.p0_2 response) {
        String zone = ResponseUtils.ZONA_COLOMBIA;
        // Loading is cleared first on every response. estado is replaced only when response.a.f()
        // holds, the body is non-null and success is true, so a failed load keeps the previous
        // estado.
        this.$cargando$delegate.setValue(false);
        EstadoOperacionResponse estadoOperacionResponse = (EstadoOperacionResponse) response.b;
        if (response.a.f() && estadoOperacionResponse != null && estadoOperacionResponse.getSuccess()) {
            this.$estado$delegate.setValue(estadoOperacionResponse);
        } else {
            this.$errorCarga$delegate.setValue(ResponseUtils.formatValue(response, "No pudimos cargar tus documentos. Intenta de nuevo."));
        }
    }

    /**
     * The argument order is cargando, estado, errorCarga, which differs from the field declaration
     * order.
     */
    public DocumentLoadCallback(n1.w0_2 mutableState, n1.w0_2 mutableState2, n1.w0_2 mutableState3) {
        this.$cargando$delegate = mutableState;
        this.$estado$delegate = mutableState2;
        this.$errorCarga$delegate = mutableState3;
    }
}
