package com.tordaren.ui;

public final class StatsRequestCallback implements ce.f_2 {
    final n1.w0_2 statsDelegate;
    final n1.w0_2 errorStatsDelegate;

    @Override
    public void K(ce.c_2 call, Throwable t) {
        // The error flag is set only when call.u() is false.
        if (!call.u()) {
            this.errorStatsDelegate.setValue(true);
        }
    }

    @Override
    public void v(ce.c_2 call, ce.p0_2 response) {
        if (response.a.f()) {
            // The body is stored whenever response.a.f() holds, even if it is null.
            this.statsDelegate.setValue((DriverStatsResponse)response.b);
        } else {
            this.errorStatsDelegate.setValue(true);
        }
    }

    public StatsRequestCallback(n1.w0_2 statsDelegate, n1.w0_2 errorStatsDelegate) {
        this.statsDelegate = statsDelegate;
        this.errorStatsDelegate = errorStatsDelegate;
    }
}
