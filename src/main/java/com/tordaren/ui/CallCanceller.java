package com.tordaren.ui;

public final class CallCanceller implements n1.c0_2 {
    final ce.c_2 $llamadaStats$inlined;
    final ce.c_2 $llamadaSaldo$inlined;

    public CallCanceller(ce.c_2 stats, ce.c_2 saldo) {
        this.$llamadaStats$inlined = stats;
        this.$llamadaSaldo$inlined = saldo;
    }

    /**
     * Cancels the stats call first, then the saldo call, on every invocation.
     */
    @Override
    public final void a() {
        this.$llamadaStats$inlined.cancel();
        this.$llamadaSaldo$inlined.cancel();
    }
}
