package com.tordaren.ui;

import android.content.Context;
import android.widget.Toast;

import com.tordaren.utils.ApiErrorMessages;

/**
 * Callback for the send-code request. Every outcome first clears the loading flag, then either
 * advances the step or sets an error message.
 */
public final class SendCodeCallback implements ce.f_2 {
    final n1.w0_2 $isLoading$delegate;
    final n1.w0_2 $errorMessage$delegate;
    final n1.u0 $currentStep$delegate;
    final n1.u0 $esperaReenvio$delegate;
    final android.content.Context $context;

    public SendCodeCallback(android.content.Context $context, n1.w0_2 $isLoading,
                            n1.u0 $currentStep,
                            n1.u0 $esperaReenvio,
                            n1.w0_2 $errorMessage) {
        this.$context = $context;
        this.$isLoading$delegate = $isLoading;
        this.$currentStep$delegate = $currentStep;
        this.$esperaReenvio$delegate = $esperaReenvio;
        this.$errorMessage$delegate = $errorMessage;
    }

    @Override
    public final void v(ce.c_2 call, ce.p0_2 response) {
        ForgotPasswordKt.updateFlag(this.$isLoading$delegate, false);
        oc.b0_2 rawResponse = response.a;
        // Success needs rawResponse.f() to be true and a body whose success flag is true. A null
        // body or a false flag falls through to the error path.
        if (rawResponse.f()) {
            GenericResponse body = (GenericResponse) response.b;
            boolean success = false;
            if ((body != null ? body.getSuccess() : success) == true) {
                Toast.makeText(this.$context, "Código enviado. Revisa también Spam.", 
                               Toast.LENGTH_LONG).show();
                ((n1.b1_2) this.$currentStep$delegate).i(2);
                ((n1.b1_2) this.$esperaReenvio$delegate).i(60);
                return;
            }
        }
        
        // Error path
        int code = rawResponse.N;
        Object errorText;
        try {
            oc.e0_2 errorBody = response.c;
            errorText = errorBody != null ? errorBody.u() : null;
        } catch (Throwable ex) {
            // A failure while reading the error body is captured, not thrown. The next line turns
            // a captured jb.g_2 into null text, so fromHttpError gets only the code and the
            // fallback.
            errorText = c8.b0_2.b(ex);
        }
        String bodyText = ((errorText instanceof jb.g_2) ? (String) null : (String) errorText);
        String message = ApiErrorMessages.fromHttpError(code, bodyText, 
                                          "No se pudo enviar el código.");
        this.$errorMessage$delegate.setValue(message);
    }

    @Override
    public final void K(ce.c_2 call, Throwable throwable) {
        ForgotPasswordKt.updateFlag(this.$isLoading$delegate, false);
        this.$errorMessage$delegate.setValue(ApiErrorMessages.fromThrowable(throwable));
    }
}
