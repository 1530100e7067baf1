package com.tordaren.ui;

public final class CallCancelDisposer implements n1.c0_2 {
    final ce.c_2 llamada;

    public CallCancelDisposer(ce.c_2 llamada) {
        this.llamada = llamada;
    }

    @Override
    public final void a() {
        // Cancels the held llamada whenever this disposer's a() runs.
        this.llamada.cancel();
    }
}
