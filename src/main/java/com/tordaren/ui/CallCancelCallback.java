package com.tordaren.ui;

/**
 * Cancels the captured call when a() runs.
 */
public final class CallCancelCallback implements n1.c0_2 {
    final ce.c_2 $llamada$inlined;

    public CallCancelCallback(ce.c_2 call) {
        this.$llamada$inlined = call;
    }

    @Override
    public final void a() {
        this.$llamada$inlined.cancel();
    }
}
