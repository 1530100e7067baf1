/*
 * Handles the reply to a request for a new verification code. Both paths first set the loading
 * state to false through IdentityVerificationKt.setChecked. A failure then shows a long toast
 * built by ApiErrorMessages.connectionErrorMessage. A successful HTTP status is not enough on its
 * own: the body must also be non-null and report success before the cooldown state is set to 60
 * and a confirmation toast appears.
 */
package com.tordaren.ui;

import retrofit2.Callback;
import androidx.compose.runtime.MutableState;
import retrofit2.Call;
import retrofit2.Response;

import android.content.Context;
import android.widget.Toast;

import com.tordaren.utils.ApiErrorMessages;

public final class OtpResendCallback implements Callback {
    final Context context;
    final MutableState isLoading;
    final MutableState otpCooldown;

    public OtpResendCallback(Context context, MutableState isLoading, MutableState otpCooldown) {
        this.context = context;
        this.isLoading = isLoading;
        this.otpCooldown = otpCooldown;
    }

    @Override
    public final void onFailure(Call call, Throwable error) {
        IdentityVerificationKt.setChecked(this.isLoading, false);
        Toast.makeText(this.context, ApiErrorMessages.connectionErrorMessage(error), Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onResponse(Call call, Response response) {
        IdentityVerificationKt.setChecked(this.isLoading, false);
        if (response.raw().isSuccessful()) {
            WhatsAppOtpResponse body = (WhatsAppOtpResponse) response.body();
            if (body != null && body.getSuccess()) {
                this.otpCooldown.setValue(60);
                Toast.makeText(this.context, "Nuevo código enviado", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
