/*
 * Writes the payments public key into a state, storing an empty string whenever the key is
 * unavailable.
 */
package com.tordaren.ui;

import retrofit2.Callback;
import androidx.compose.runtime.MutableState;
import retrofit2.Call;
import retrofit2.Response;
import com.tordaren.network.PaymentsConfigResponse;

public final class WompiKeyCallback implements Callback {
    final MutableState wompiPublicKeyState;

    public WompiKeyCallback(MutableState wompiPublicKeyState) {
        this.wompiPublicKeyState = wompiPublicKeyState;
    }

    @Override
    public void onFailure(Call call, Throwable throwable) {
        // A cancelled call leaves the state untouched; any other failure clears it to an empty
        // string.
        if (!call.isCanceled()) {
            this.wompiPublicKeyState.setValue("");
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        String publicKey;
        PaymentsConfigResponse config = (PaymentsConfigResponse) response.body();
        // All five checks must pass; for example, a successful response with getActivo false still
        // stores an empty string.
        String value = (response.raw().isSuccessful()
                && config != null
                && config.getSuccess()
                && config.getActivo()
                && (publicKey = config.getPublicKey()) != null) ? publicKey : "";
        this.wompiPublicKeyState.setValue(value);
    }
}
