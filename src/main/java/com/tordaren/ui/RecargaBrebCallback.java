package com.tordaren.ui;

import com.tordaren.network.RecargaBrebResponse;

public final class RecargaBrebCallback implements ce.f_2 {
    final n1.w0_2 loadingDelegate;
    final n1.w0_2 dataDelegate;

    public RecargaBrebCallback(n1.w0_2 loadingDelegate, n1.w0_2 dataDelegate) {
        this.loadingDelegate = loadingDelegate;
        this.dataDelegate = dataDelegate;
    }

    @Override
    public final void K(ce.c_2 call, Throwable th) {
        // On failure, loading is cleared only when u() returns false.
        if (!call.u()) {
            int i = BrebRecargaUi.VALOR_CERO;
            this.loadingDelegate.setValue(Boolean.FALSE);
        }
    }

    @Override
    public final void v(ce.c_2 call, ce.p0_2 response) {
        int i = BrebRecargaUi.VALOR_CERO;
        // Loading is cleared on every response. Data is replaced only when f() is true, the body
        // is non-null and success is true; otherwise the previous value stays.
        this.loadingDelegate.setValue(Boolean.FALSE);
        RecargaBrebResponse body = (RecargaBrebResponse) response.b;
        if (response.a.f() && body != null && body.getSuccess()) {
            this.dataDelegate.setValue(body);
        }
    }
}
