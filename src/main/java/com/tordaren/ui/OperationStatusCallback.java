package com.tordaren.ui;

import com.tordaren.network.EstadoOperacionResponse;

public final class OperationStatusCallback implements ce.f_2 {
    final n1.w0_2 avisoOperacionDelegate;
    final n1.w0_2 bloqueoOperacionDelegate;
    
    public OperationStatusCallback(n1.w0_2 avisoOperacion, n1.w0_2 bloqueoOperacion) {
        this.avisoOperacionDelegate = avisoOperacion;
        this.bloqueoOperacionDelegate = bloqueoOperacion;
    }
    
    /**
     * Both state holders change only when response.a.f() holds, the body is non-null and
     * getSuccess() is true. Any other response leaves them as they were.
     */
    @Override
    public void v(ce.c_2 call, ce.p0_2 response) {
        EstadoOperacionResponse body = (EstadoOperacionResponse) response.b;
        if (response.a.f() && body != null && body.getSuccess()) {
            DriverTripUi.applyOperationStatus(
                avisoOperacionDelegate, 
                bloqueoOperacionDelegate, 
                body
            );
        }
    }
    
    /**
     * Failures are dropped, so neither holder changes and nothing is shown.
     */
    @Override
    public void K(ce.c_2 call, Throwable ignore) {
        // Do nothing on failure
    }
}
