package com.tordaren.ui;

import java.util.List;

public final class MisViajesCallback implements ce.f_2 {
    final n1.w0_2 isLoadingDelegate;
    final n1.w0_2 misPublicadosDelegate;
    final n1.w0_2 misReservasDelegate;

    public MisViajesCallback(n1.w0_2 isLoadingDelegate, n1.w0_2 misPublicadosDelegate, n1.w0_2 misReservasDelegate) {
        this.isLoadingDelegate = isLoadingDelegate;
        this.misPublicadosDelegate = misPublicadosDelegate;
        this.misReservasDelegate = misReservasDelegate;
    }

    @Override
    public final void K(ce.c_2 call, Throwable th) {
        // A failed call only clears loading and leaves both lists as they were.
        this.isLoadingDelegate.setValue(Boolean.FALSE);
    }

    @Override
    public final void v(ce.c_2 call, ce.p0_2 response) {
        Object body = response.b;
        this.isLoadingDelegate.setValue(Boolean.FALSE);
        // The lists are written only when f() is true, the body is non-null and success is true.
        // Otherwise both keep their previous contents.
        if (response.a.f()) {
            MisViajesResponse misViajesResponse = (MisViajesResponse) body;
            if (misViajesResponse != null) {
                if (misViajesResponse.getSuccess()) {
                    n1.w0_2 parcelableSnapshotMutableState = this.misPublicadosDelegate;
                    // A null list in the response is replaced by kb.r_2.K, so both states always
                    // receive a non-null list. They may receive the same K instance.
                    List list = kb.r_2.K;
                    List list2 = list;
                    if (misViajesResponse != null) {
                        List publicados = misViajesResponse.getPublicados();
                        if (publicados != null) {
                            list2 = publicados;
                        }
                    }
                    parcelableSnapshotMutableState.setValue(list2);
                    n1.w0_2 parcelableSnapshotMutableState2 = this.misReservasDelegate;
                    if (misViajesResponse != null) {
                        List<SolicitudCompartido> reservas = misViajesResponse.getReservas();
                        if (reservas != null) {
                            list = reservas;
                        }
                    }
                    parcelableSnapshotMutableState2.setValue(list);
                }
            }
        }
    }
}
