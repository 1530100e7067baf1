package com.tordaren.ui;

import android.content.Context;
import android.widget.Toast;

import com.tordaren.utils.ApiErrorMessages;

public final class PasswordResetCallback implements ce.f_2 {

    final Context $context;
    final wb.a_2 $onResetSuccess;
    final n1.w0_2 $isLoading$delegate;
    final n1.w0_2 $errorMessage$delegate;

    public PasswordResetCallback(Context context, wb.a_2 onResetSuccess,
                                  n1.w0_2 isLoading, n1.w0_2 errorMessage) {
        this.$context = context;
        this.$onResetSuccess = onResetSuccess;
        this.$isLoading$delegate = isLoading;
        this.$errorMessage$delegate = errorMessage;
    }

    @Override
    public final void v(ce.c_2 call, ce.p0_2 response) {
        // The loading flag is cleared before either branch, so it resets on success and on error
        // alike.
        ForgotPasswordKt.updateFlag($isLoading$delegate, false);
        oc.b0_2 httpResp = response.a;
        // Success needs both a successful HTTP status and body.getSuccess(). A successful status
        // with a null body, or with success false, takes the error path with that status code.
        if (httpResp.f()) {
            GenericResponse body = (GenericResponse) response.b;
            if (body != null && body.getSuccess()) {
                String msg = "Contraseña actualizada exitosamente";
                Toast.makeText($context, msg, Toast.LENGTH_LONG).show();
                $onResetSuccess.a();
                return;
            }
        }
        ApiErrorMessages apiErrorMessages = ApiErrorMessages.INSTANCE;
        int code = httpResp.N;
        // Extract body string safely
        Object safeBodyResult;
        // Reading the error body may throw. The failure is wrapped instead of propagated, so the
        // message below is always set.
        try {
            oc.e0_2 errorBody = response.c;
            safeBodyResult = (errorBody != null) ? errorBody.u() : null;
        } catch (Throwable t) {
            safeBodyResult = c8.b0_2.b(t);
        }
        // A wrapped failure, or no error body at all, leaves rawBody null.
        String rawBody = safeBodyResult instanceof jb.g_2 ? null : (String) safeBodyResult;
        apiErrorMessages.getClass();
        $errorMessage$delegate.setValue(ApiErrorMessages.httpErrorMessage(code, rawBody, "Código inválido o expirado"));
    }

    @Override
    public final void K(ce.c_2 call, Throwable t) {
        // Network failure: the loading flag is cleared, and the message comes from the throwable,
        // since there is no HTTP response.
        ForgotPasswordKt.updateFlag($isLoading$delegate, false);
        n1.w0_2 errorMessage = $errorMessage$delegate;
        ApiErrorMessages.INSTANCE.getClass();
        errorMessage.setValue(ApiErrorMessages.connectionErrorMessage(t));
    }
}
