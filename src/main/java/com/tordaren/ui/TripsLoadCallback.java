package com.tordaren.ui;

import java.util.List;

public final class TripsLoadCallback implements ce.f_2 {
    final n1.w0_2 isLoadingState;

    final n1.w0_2 viajesListState;

    final n1.w0_2 errorMessageState;

    public TripsLoadCallback(
            n1.w0_2 isLoadingState,
            n1.w0_2 viajesListState,
            n1.w0_2 errorMessageState) {
        this.isLoadingState = isLoadingState;
        this.viajesListState = viajesListState;
        this.errorMessageState = errorMessageState;
    }

    @Override
    public void K(ce.c_2 call, Throwable t) {
        n1.w0_2 errorMessageState;

        // Both outcomes clear the loading flag first, so it never stays on after a reply or a
        // failure.
        isLoadingState.setValue(false);

        errorMessageState = this.errorMessageState;

        errorMessageState.setValue(
                "Error de conexión: " + t.getLocalizedMessage()
        );
    }

    @Override
    public void v(ce.c_2 call, ce.p0_2 response) {
        Object response$iv = response.b;

        isLoadingState.setValue(false);

        // A list is stored only when f() is true, the body is present and getSuccess() is true.
        // Anything else goes to the error path.
        if (response.a.f()
                && response$iv != null
                && ((ExplorarViajesResponse) response$iv).getSuccess()) {

            n1.w0_2 viajesListState;
            List viajes;

            viajesListState = this.viajesListState;

            if (response$iv == null
                    || (viajes = ((ExplorarViajesResponse) response$iv).getViajes()) == null) {
                // A null list is replaced by kb.r_2.K, so viajesListState never receives null.
                viajes = kb.r_2.K;
            }

            viajesListState.setValue(viajes);
            return;
        }

        n1.w0_2 errorMessageState;
        String message;

        errorMessageState = this.errorMessageState;

        if (response$iv == null
                || (message = ((ExplorarViajesResponse) response$iv).getMessage()) == null) {
            // The body's own message is preferred, and the fixed text is used only when there is
            // no body or no message.
            message = "No se pudieron obtener los viajes compartidos.";
        }

        errorMessageState.setValue(message);
    }
}
