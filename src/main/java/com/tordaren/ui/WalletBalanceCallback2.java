/*
 * Retrofit callback that writes the fetched wallet balance into walletBalance. Every path that
 * does not yield a balance stores 0.0 instead. Only a transport failure also shows a Spanish
 * "connection error, try again" toast.
 */
package com.tordaren.ui;

import retrofit2.Callback;
import androidx.compose.runtime.MutableState;
import retrofit2.Call;
import retrofit2.Response;
import android.content.Context;
import android.widget.Toast;

public final class WalletBalanceCallback2 implements Callback {
    final Context context;
    final MutableState walletBalance;

    public WalletBalanceCallback2(MutableState walletBalance, Context context) {
        this.context = context;
        this.walletBalance = walletBalance;
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        int stable = WalletScreensKt.stable;
        this.walletBalance.setValue(Double.valueOf(0.0));
        Toast.makeText(this.context, "Error de conexión. Intente nuevamente.", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onResponse(Call call, Response resp) {
        Double balance = null;
        // A balance is used only if the raw HTTP response is successful, the body is non-null and
        // getBalance returns non-null. For example, a 500 response or a body with a null balance
        // stores 0.0 with no toast.
        if (resp.raw().isSuccessful()) {
            BalanceResponse body = (BalanceResponse) resp.body();
            if (body != null) {
                balance = body.getBalance();
            }
        }
        if (balance != null) {
            int stable = WalletScreensKt.stable;
            this.walletBalance.setValue(Double.valueOf(balance.doubleValue()));
        } else {
            int stable = WalletScreensKt.stable;
            this.walletBalance.setValue(Double.valueOf(0.0));
        }
    }
}
