/*
 * Handles the outcome of a password-reset request, clearing the loading flag first on both paths.
 * A successful HTTP status whose body reports success shows a long toast and runs the success
 * callback. Every other response, and any transport failure, writes text from ApiErrorMessages
 * into the error state, built from the status code and the error body when it can be read.
 */
package com.tordaren.ui;

import retrofit2.Callback;
import androidx.compose.runtime.MutableState;
import kotlin.Result;
import kotlin.jvm.functions.Function0;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;

import android.content.Context;
import android.widget.Toast;

import com.tordaren.utils.ApiErrorMessages;

public final class PasswordResetCallback implements Callback {

    final Context $context;
    final Function0 $onResetSuccess;
    final MutableState $isLoading$delegate;
    final MutableState $errorMessage$delegate;

    public PasswordResetCallback(Context context, Function0 onResetSuccess,
                                  MutableState isLoading, MutableState errorMessage) {
        this.$context = context;
        this.$onResetSuccess = onResetSuccess;
        this.$isLoading$delegate = isLoading;
        this.$errorMessage$delegate = errorMessage;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        ForgotPasswordKt.updateFlag($isLoading$delegate, false);
        okhttp3.Response httpResp = response.raw();
        // A 2xx status alone is not enough: a null body or success=false still falls through to
        // the error path below, carrying that 2xx code.
        if (httpResp.isSuccessful()) {
            GenericResponse body = (GenericResponse) response.body();
            if (body != null && body.getSuccess()) {
                String msg = "Contraseña actualizada exitosamente";
                Toast.makeText($context, msg, Toast.LENGTH_LONG).show();
                $onResetSuccess.invoke();
                return;
            }
        }
        ApiErrorMessages apiErrorMessages = ApiErrorMessages.INSTANCE;
        int code = httpResp.code();
        // Extract body string safely
        Object safeBodyResult;
        // Reading the error body can throw. The throwable is handed to c8.b0_2.b, and a
        // Result.Failure result is then treated as a null body, so a read failure still yields a
        // message from the code and the fallback text.
        try {
            ResponseBody errorBody = response.errorBody();
            safeBodyResult = (errorBody != null) ? errorBody.string() : null;
        } catch (Throwable t) {
            safeBodyResult = c8.b0_2.b(t);
        }
        String rawBody = safeBodyResult instanceof Result.Failure ? null : (String) safeBodyResult;
        apiErrorMessages.getClass();
        $errorMessage$delegate.setValue(ApiErrorMessages.httpErrorMessage(code, rawBody, "Código inválido o expirado"));
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        // Retrofit calls this instead of onResponse for transport-level failures, so the loading
        // flag must be cleared here as well or it would stay set.
        ForgotPasswordKt.updateFlag($isLoading$delegate, false);
        MutableState errorMessage = $errorMessage$delegate;
        ApiErrorMessages.INSTANCE.getClass();
        errorMessage.setValue(ApiErrorMessages.connectionErrorMessage(t));
    }
}
