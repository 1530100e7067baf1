/*
 * Handles the reply to a WhatsApp one-time code request, and every path first clears the loading
 * flag. A confirmed send switches to phone OTP mode and sets the cooldown to 60, while any other
 * outcome shows a toast with the best message available.
 */
package com.tordaren.ui;

import retrofit2.Callback;
import android.content.Context;
import android.widget.Toast;

import com.tordaren.utils.ApiErrorMessages;
import androidx.compose.runtime.MutableState;
import retrofit2.Call;
import retrofit2.Response;

public final class OtpSendCallback implements Callback {
    final Context context;
    final MutableState isLoadingDelegate;
    final MutableState authModeDelegate;
    final MutableState otpCooldownDelegate;

    public OtpSendCallback(Context context, MutableState isLoading, MutableState authMode, MutableState otpCooldown) {
        this.context = context;
        this.isLoadingDelegate = isLoading;
        this.authModeDelegate = authMode;
        this.otpCooldownDelegate = otpCooldown;
    }

    @Override
    public void onFailure(Call call, Throwable error) {
        // Network and conversion failures get their text from ApiErrorMessages.messageFor.
        IdentityVerificationKt.setChecked(this.isLoadingDelegate, false);
        ApiErrorMessages.INSTANCE.getClass();
        Toast.makeText(this.context, ApiErrorMessages.messageFor(error), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResponse(Call call, Response response) {
        WhatsAppOtpResponse body = (WhatsAppOtpResponse) response.body();
        IdentityVerificationKt.setChecked(this.isLoadingDelegate, false);
        // Success needs all three: a 2xx status, a parsed body and its success flag set. A 2xx
        // reply with success false falls through to the message branches.
        if (response.raw().isSuccessful() && body != null && body.getSuccess()) {
            this.authModeDelegate.setValue(AuthMode.PHONE_OTP);
            this.otpCooldownDelegate.setValue(60);
            Toast.makeText(this.context, "Código enviado a tu WhatsApp", Toast.LENGTH_SHORT).show();
            return;
        }
        // Retrofit leaves body() null for non-2xx statuses, so the server's message is shown only
        // for 2xx replies whose success flag is false. Error statuses and a null message end at
        // the generic toast.
        if (body != null) {
            String message = body.getMessage();
            if (message != null) {
                Toast.makeText(this.context, message, Toast.LENGTH_LONG).show();
                return;
            }
        }
        Toast.makeText(this.context, "Error al enviar código", Toast.LENGTH_LONG).show();
    }
}
