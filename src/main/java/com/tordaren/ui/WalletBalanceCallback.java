package com.tordaren.ui;

public final class WalletBalanceCallback implements ce.f_2 {
    final n1.w0_2 walletBalanceDelegate;

    /**
     * Failures are ignored, so the last stored balance stays.
     */
    @Override
    public void K(ce.c_2 call, Throwable t) {
    }

    @Override
    public void v(ce.c_2 call, ce.p0_2 response) {
        if (response.a.f()) {
            BalanceResponse balanceResponse = (BalanceResponse)response.b;
            if (balanceResponse != null) {
                Number value = balanceResponse.getBalance();
                if (value != null) {
                    // A missing body or balance leaves the value as it was. An Integer 12 is
                    // stored as 12.0.
                    this.walletBalanceDelegate.setValue(value.doubleValue());
                }
            }
        }
    }

    public WalletBalanceCallback(n1.w0_2 walletBalanceDelegate) {
        this.walletBalanceDelegate = walletBalanceDelegate;
    }
}
