package com.tordaren.ui;

import android.content.Context;
import android.widget.Toast;

import com.tordaren.utils.ApiErrorMessages;

/**
 * Result handler for sending a WhatsApp OTP; both outcomes clear the loading flag before showing
 * anything.
 */
public final class OtpSendCallback implements ce.f_2 {
    final Context context;
    final n1.w0_2 isLoadingDelegate;
    final n1.w0_2 authModeDelegate;
    final n1.w0_2 otpCooldownDelegate;

    public OtpSendCallback(Context context, n1.w0_2 isLoading, n1.w0_2 authMode, n1.w0_2 otpCooldown) {
        this.context = context;
        this.isLoadingDelegate = isLoading;
        this.authModeDelegate = authMode;
        this.otpCooldownDelegate = otpCooldown;
    }

    @Override
    public void K(ce.c_2 call, Throwable error) {
        IdentityVerificationKt.setChecked(this.isLoadingDelegate, false);
        ApiErrorMessages.INSTANCE.getClass();
        // Toast duration 1 is Toast.LENGTH_LONG.
        Toast.makeText(this.context, ApiErrorMessages.messageFor(error), 1).show();
    }

    @Override
    public void v(ce.c_2 call, ce.p0_2 response) {
        WhatsAppOtpResponse body = (WhatsAppOtpResponse) response.b;
        IdentityVerificationKt.setChecked(this.isLoadingDelegate, false);
        // Success needs response.a.f() true, a non-null body and getSuccess() true; only then does
        // the step move to PHONE_OTP with a cooldown of 60.
        if (response.a.f() && body != null && body.getSuccess()) {
            this.authModeDelegate.setValue(RegistrationStep.PHONE_OTP);
            this.otpCooldownDelegate.setValue(60);
            Toast.makeText(this.context, "Código enviado a tu WhatsApp", 0).show();
            return;
        }
        // On failure the server's own message is preferred; with no body or no message a fixed
        // text is shown.
        if (body != null) {
            String message = body.getMessage();
            if (message != null) {
                Toast.makeText(this.context, message, 1).show();
                return;
            }
        }
        Toast.makeText(this.context, "Error al enviar código", 1).show();
    }
}
