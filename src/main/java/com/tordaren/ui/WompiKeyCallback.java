package com.tordaren.ui;

import com.tordaren.network.PaymentsConfigResponse;

public final class WompiKeyCallback implements ce.f_2 {
    final n1.w0_2 wompiPublicKeyState;

    public WompiKeyCallback(n1.w0_2 wompiPublicKeyState) {
        this.wompiPublicKeyState = wompiPublicKeyState;
    }

    @Override
    public void K(ce.c_2 call, Throwable throwable) {
        // On failure the key is reset to an empty string only when u() returns false. Otherwise
        // the state keeps its previous value.
        if (!call.u()) {
            this.wompiPublicKeyState.setValue("");
        }
    }

    @Override
    public void v(ce.c_2 call, ce.p0_2 response) {
        String publicKey;
        PaymentsConfigResponse config = (PaymentsConfigResponse) response.b;
        // The key is stored only when the reply is successful and active and carries a key. In
        // every other case an empty string is stored.
        String value = (response.a.f()
                && config != null
                && config.getSuccess()
                && config.getActivo()
                && (publicKey = config.getPublicKey()) != null) ? publicKey : "";
        this.wompiPublicKeyState.setValue(value);
    }
}
