/*
 * Stores a wallet balance from a network reply into walletBalanceDelegate as a double. Only a
 * successful HTTP response with a non-null BalanceResponse and a non-null balance changes the
 * state. Failures, error responses, a null body or a null balance all leave the earlier value in
 * place.
 */
package com.tordaren.ui;

import retrofit2.Callback;
import androidx.compose.runtime.MutableState;
import retrofit2.Call;
import retrofit2.Response;

public final class WalletBalanceCallback implements Callback {
    final MutableState walletBalanceDelegate;

    @Override
    public void onFailure(Call call, Throwable t) {
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.raw().isSuccessful()) {
            BalanceResponse balanceResponse = (BalanceResponse)response.body();
            if (balanceResponse != null) {
                Number value = balanceResponse.getBalance();
                if (value != null) {
                    this.walletBalanceDelegate.setValue(value.doubleValue());
                }
            }
        }
    }

    public WalletBalanceCallback(MutableState walletBalanceDelegate) {
        this.walletBalanceDelegate = walletBalanceDelegate;
    }
}
