package com.tordaren.ui;

import android.content.Context;
import android.widget.Toast;

import com.tordaren.utils.ApiErrorMessages;

/**
 * Handles the reply to an OTP resend. Both the error and the reply path clear isLoading first.
 */
public final class OtpResendCallback implements ce.f_2 {
    final Context context;
    final n1.w0_2 isLoading;
    final n1.w0_2 otpCooldown;

    public OtpResendCallback(Context context, n1.w0_2 isLoading, n1.w0_2 otpCooldown) {
        this.context = context;
        this.isLoading = isLoading;
        this.otpCooldown = otpCooldown;
    }

    @Override
    public final void K(ce.c_2 call, Throwable error) {
        IdentityVerificationKt.setChecked(this.isLoading, false);
        Toast.makeText(this.context, ApiErrorMessages.connectionErrorMessage(error), Toast.LENGTH_LONG).show();
    }

    @Override
    public final void v(ce.c_2 call, ce.p0_2 response) {
        // Loading is cleared even when response.a.f() fails or the body is null. Those cases show
        // nothing.
        IdentityVerificationKt.setChecked(this.isLoading, false);
        if (response.a.f()) {
            WhatsAppOtpResponse body = (WhatsAppOtpResponse) response.b;
            if (body != null && body.getSuccess()) {
                // The cooldown is set to 60 only when the body reports success.
                this.otpCooldown.setValue(60);
                Toast.makeText(this.context, "Nuevo código enviado", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
