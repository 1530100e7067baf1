package com.tordaren.ui;

/**
 * Cancels the call fixed at construction when disposed.
 */
public final class CallCancelDisposable implements n1.c0_2 {
    final ce.c_2 call;

    public CallCancelDisposable(ce.c_2 callArg) {
        this.call = callArg;
    }

    @Override
    public final void a() {
        this.call.cancel();
    }
}
