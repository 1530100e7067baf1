package com.tordaren.ui;

import com.tordaren.network.MovimientosResponse;

/**
 * Callback for the wallet request: it clears the loading flag and then fills either the data
 * holder or the error holder, never both.
 */
public final class WalletCallback implements ce.f_2 {
    final n1.w0_2 $cargando$delegate;

    final n1.w0_2 $datos$delegate;

    final n1.w0_2 $error$delegate;

    public WalletCallback(n1.w0_2 mutableState, n1.w0_2 mutableState2, n1.w0_2 mutableState3) {
        this.$cargando$delegate = mutableState;
        this.$datos$delegate = mutableState2;
        this.$error$delegate = mutableState3;
    }

    @Override // ce.f_2
    public final void K(ce.c_2 call, Throwable th) {
        // When call.u() is true, nothing is touched: the loading flag and the error text keep
        // their current values.
        if (call.u()) {
            return;
        }
        this.$cargando$delegate.setValue(Boolean.FALSE);
        this.$error$delegate.setValue("Sin conexión con Movilo. Revisa tu internet e intenta de nuevo.");
    }

    @Override // ce.f_2
    public final void v(ce.c_2 call, ce.p0_2 response) {
        // The loading flag is cleared before the checks, so it drops on every response, good or
        // bad.
        this.$cargando$delegate.setValue(Boolean.FALSE);
        MovimientosResponse movimientosResponseBody = (MovimientosResponse) response.b;
        n1.w0_2 mutableState = this.$datos$delegate;
        n1.w0_2 mutableState2 = this.$error$delegate;
        // The data is stored only when response.a.f() holds, the body is non-null and getSuccess()
        // is true. Otherwise only the error is set, and $datos keeps its previous value.
        if (!response.a.f() || movimientosResponseBody == null || !movimientosResponseBody.getSuccess()) {
            mutableState2.setValue(ResponseUtils.formatValue(response, "No pudimos cargar tu billetera. Intenta de nuevo."));
        } else {
            mutableState.setValue(movimientosResponseBody);
        }
    }
}
